/*
 * Turns a numeric PIM error code into a localized message through two lookups. A static table maps
 * the code to a message key, and a resource bundle loaded once when the class initializes maps
 * that key to text. Both lookups run in getPimExceptionMessage, which returns an empty string
 * whenever either lookup finds nothing. Callers therefore get text only for codes that the table
 * lists and the bundle defines. All state is static and is filled before the first call, so no
 * instance is needed.
 */
package com.lorrono.pim.exceptions;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * PimExceptionMapper finds error messages for the given error code.
 *
 */

public class PimExceptionMapper {

    /**
     * Keys are Long error codes and values are bundle keys. Several codes share one bundle key:
     * for example, -1 and 0 both yield "UnknownException", and 6 and 8 both yield
     * "UnableToReachServer". Codes absent from the table, such as 3 or 7, have no message.
     */
    private static HashMap m_oErrorKeys = new HashMap ();
    /**
     * The bundle is resolved once, using the default locale as it stands at class load. Changing
     * the default locale later does not change the language of messages. If getBundle cannot find
     * the bundle it throws, and class initialization fails.
     */
    private static ResourceBundle m_oPimExceptionBundle = ResourceBundle.getBundle ("com.lorrono.pim.resource.PimExceptionMessage", Locale.getDefault());


    static {
        // Runs once when the class initializes, and the table is never changed afterwards. A new
        // code needs both a put here and a matching key in the bundle; otherwise the lookup falls
        // back to an empty string.
        m_oErrorKeys.put (new Long(-2), "UnsupportedApi");
        m_oErrorKeys.put (new Long(-1), "UnknownException");
        m_oErrorKeys.put (new Long(0), "UnknownException");
        m_oErrorKeys.put (new Long(1), "IncorrectUserNamePassword");
        m_oErrorKeys.put (new Long(2), "UserInfoNotSet");
        m_oErrorKeys.put (new Long(5), "NoMemory");
        m_oErrorKeys.put (new Long(6), "UnableToReachServer");
        m_oErrorKeys.put (new Long(8), "UnableToReachServer");
        m_oErrorKeys.put (new Long(9), "SessionInvalid");
        m_oErrorKeys.put (new Long(10), "UnableToUpdateWriteProtected");
        m_oErrorKeys.put (new Long(11), "UnableToDeleteWriteProtected");
        m_oErrorKeys.put (new Long(12), "UnableToAddEntryWriteProtected");
        m_oErrorKeys.put (new Long(13), "EndDateLessThanStartDate");
        m_oErrorKeys.put (new Long(14), "PABNotSupported");
        m_oErrorKeys.put (new Long(15), "UnableToCreateFolderNoPrivilege");
        m_oErrorKeys.put (new Long(16), "UnableToDeleteNoPrivilege");
        m_oErrorKeys.put (new Long(17), "MessageItemNotSupported");
        m_oErrorKeys.put (new Long(18), "RecipientInvalid");
        m_oErrorKeys.put (new Long(19), "NoSendToRecipient");
        m_oErrorKeys.put (new Long(20), "UnableToOpenFile");
        m_oErrorKeys.put (new Long(23), "UnableToOpenMail");
        m_oErrorKeys.put (new Long(24), "InvalidMessage");
        m_oErrorKeys.put (new Long(25), "ItemDeletedAlready");
        m_oErrorKeys.put (new Long(27), "UnableToOpenDatabase");
        m_oErrorKeys.put (new Long(28), "InvalidDate");
        m_oErrorKeys.put (new Long(29), "UnableToOpenFolder");
        m_oErrorKeys.put (new Long(31), "UnableToRetrieveItem");
        m_oErrorKeys.put (new Long(32), "FilterFailed");
        m_oErrorKeys.put (new Long(33), "UnableToCreateNewItem");
        m_oErrorKeys.put (new Long(34), "UnableToOpenDatabase");
        m_oErrorKeys.put (new Long(36), "InvalidAttachment");
        m_oErrorKeys.put (new Long(38), "InvalidId");
        m_oErrorKeys.put (new Long(39), "UnableToSendMessage");
        m_oErrorKeys.put (new Long(41), "UnableToUpdateWriteProtected");
        m_oErrorKeys.put (new Long(42), "InvalidAttachment");
        m_oErrorKeys.put (new Long(43), "UnableToMarkAsRead");
        m_oErrorKeys.put (new Long(44), "UnableToMarkAsUnread");
        m_oErrorKeys.put (new Long(45), "UnableToSort");
        m_oErrorKeys.put (new Long(46), "UnableToPerformOperation");
        m_oErrorKeys.put (new Long(47), "FieldNotSupported");
        m_oErrorKeys.put (new Long(48), "UnableToRetrieveItemOnId");
        m_oErrorKeys.put (new Long(49), "CountNotSupported");
        m_oErrorKeys.put (new Long(50), "UnableToRetrieveLastItem");
        m_oErrorKeys.put (new Long(51), "ActionNotSupported");
        m_oErrorKeys.put (new Long(52), "SessionLimitReached");
        m_oErrorKeys.put (new Long(53), "ActionNotSupported");
        m_oErrorKeys.put (new Long(54), "EventSpansOvernight");
        m_oErrorKeys.put (new Long(55), "ImproperDayOfWeek");
        m_oErrorKeys.put (new Long(56), "ImproperDayOfMonth");
        m_oErrorKeys.put (new Long(58), "InvalidStartTime");
        m_oErrorKeys.put (new Long(59), "StartEndNotSpecified");
        m_oErrorKeys.put (new Long(60), "ImproperRecurrenceType");
        m_oErrorKeys.put (new Long(61), "ImproperRecurrenceEndDate");
        m_oErrorKeys.put (new Long(62), "UnableToEditRecurrence");
        m_oErrorKeys.put (new Long(63), "UnableToLaunchAuthModule");
        m_oErrorKeys.put (new Long(64), "DCOMNotSupported");
        m_oErrorKeys.put (new Long(65), "NotOwnerMailbox");
        m_oErrorKeys.put (new Long(66), "DomainIncorrect");
        m_oErrorKeys.put (new Long(67), "MailBoxIncorrect");
        m_oErrorKeys.put (new Long(68), "UnableToLoginSMTP");
        m_oErrorKeys.put (new Long(69), "UnableToLoginIMAP");
        m_oErrorKeys.put (new Long(70), "UnableToLoginPOP");
        m_oErrorKeys.put (new Long(71), "InvalidEmail");
        m_oErrorKeys.put (new Long(72), "InfoNotSetSMTP");
        m_oErrorKeys.put (new Long(73), "InvalidFilterCriteria");
        m_oErrorKeys.put (new Long(74), "QueryInvalid");
        m_oErrorKeys.put (new Long(75), "DuplicateEntry");
        m_oErrorKeys.put (new Long(76), "UnableToOpenFolderNotExist");
        m_oErrorKeys.put (new Long(77), "UnableToModifyItemItIsLinked");
        m_oErrorKeys.put (new Long(78), "UnableToSendNotification");
        m_oErrorKeys.put (new Long(79), "UnableToOpenFolderDisabled");
        m_oErrorKeys.put (new Long(80), "ItemsLimitReached");
        m_oErrorKeys.put (new Long(81), "SentFolderNotFound");
        m_oErrorKeys.put (new Long(82), "UnblaeToEditRecurrenceDates");
    }


    /**
     * getPimExceptionMessage maps pim error code to more
     * informative messages.
     *
     * @param lErrorCode The error code.
     * @return The error message
     */
    public static String getPimExceptionMessage (long lErrorCode) {
        // A freshly created Long finds the stored entry because Long keys compare by value. For
        // example, code 8 yields "UnableToReachServer", while an unlisted code such as 3 yields
        // null and the method returns "" at once.
        String  sErrorKey = (String)m_oErrorKeys.get (new Long (lErrorCode));
        String  sErrorMessage = "";

        if (sErrorKey == null) {
            return "";
        }

        if (m_oPimExceptionBundle == null) {
            return "";
        }

        // getString throws MissingResourceException when the bundle lacks the key. The catch
        // leaves sErrorMessage as "", so an empty result means either an unmapped code or a key
        // missing from the bundle, and callers cannot tell which.
        try {
            sErrorMessage = m_oPimExceptionBundle.getString (sErrorKey);
        }
        catch (MissingResourceException e) {
        }
        return  sErrorMessage;
    }
}
