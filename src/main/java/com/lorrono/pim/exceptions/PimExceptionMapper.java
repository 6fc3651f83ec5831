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
     * Keys are Long objects, so every lookup must also box to Long; an Integer key would never
     * match, because Long.equals only accepts Long. The map is filled once during class
     * initialisation and only read afterwards.
     */
    private static HashMap hm = new HashMap ();
    /**
     * The bundle and its locale are fixed when the class loads, so a later change to the default
     * locale does not change the messages returned.
     */
    private static ResourceBundle m_oPimExceptionBundle = ResourceBundle.getBundle ("com.lorrono.pim.resource.PimExceptionMessage", Locale.getDefault());


    static {
        // Each value is used verbatim as a key in the message bundle, so renaming one here needs
        // the same change in the bundle. Codes with no entry, such as 3, 4 and 7, get an empty
        // message.
        hm.put ((Long)(new Long(-2)), (String)"UnsupportedApi");
        // -1 and 0 share one key, as do 6 and 8, 10 and 41, 27 and 34, 36 and 42, and 51 and 53.
        hm.put ((Long)(new Long(-1)), (String)"UnknownException");
        hm.put ((Long)(new Long(0)), (String)"UnknownException");
        hm.put ((Long)(new Long(1)), (String)"IncorrectUserNamePassword");
        hm.put ((Long)(new Long(2)), (String)"UserInfoNotSet");
        hm.put ((Long)(new Long(5)), (String)"NoMemory");
        hm.put ((Long)(new Long(6)), (String)"UnableToReachServer");
        hm.put ((Long)(new Long(8)), (String)"UnableToReachServer");
        hm.put ((Long)(new Long(9)), (String)"SessionInvalid");
        hm.put ((Long)(new Long(10)), (String)"UnableToUpdateWriteProtected");
        hm.put ((Long)(new Long(11)), (String)"UnableToDeleteWriteProtected");
        hm.put ((Long)(new Long(12)), (String)"UnableToAddEntryWriteProtected");
        hm.put ((Long)(new Long(13)), (String)"EndDateLessThanStartDate");
        hm.put ((Long)(new Long(14)), (String)"PABNotSupported");
        hm.put ((Long)(new Long(15)), (String)"UnableToCreateFolderNoPrivilege");
        hm.put ((Long)(new Long(16)), (String)"UnableToDeleteNoPrivilege");
        hm.put ((Long)(new Long(17)), (String)"MessageItemNotSupported");
        hm.put ((Long)(new Long(18)), (String)"RecipientInvalid");
        hm.put ((Long)(new Long(19)), (String)"NoSendToRecipient");
        hm.put ((Long)(new Long(20)), (String)"UnableToOpenFile");
        hm.put ((Long)(new Long(23)), (String)"UnableToOpenMail");
        hm.put ((Long)(new Long(24)), (String)"InvalidMessage");
        hm.put ((Long)(new Long(25)), (String)"ItemDeletedAlready");
        hm.put ((Long)(new Long(27)), (String)"UnableToOpenDatabase");
        hm.put ((Long)(new Long(28)), (String)"InvalidDate");
        hm.put ((Long)(new Long(29)), (String)"UnableToOpenFolder");
        hm.put ((Long)(new Long(31)), (String)"UnableToRetrieveItem");
        hm.put ((Long)(new Long(32)), (String)"FilterFailed");
        hm.put ((Long)(new Long(33)), (String)"UnableToCreateNewItem");
        hm.put ((Long)(new Long(34)), (String)"UnableToOpenDatabase");
        hm.put ((Long)(new Long(36)), (String)"InvalidAttachment");
        hm.put ((Long)(new Long(38)), (String)"InvalidId");
        hm.put ((Long)(new Long(39)), (String)"UnableToSendMessage");
        hm.put ((Long)(new Long(41)), (String)"UnableToUpdateWriteProtected");
        hm.put ((Long)(new Long(42)), (String)"InvalidAttachment");
        hm.put ((Long)(new Long(43)), (String)"UnableToMarkAsRead");
        hm.put ((Long)(new Long(44)), (String)"UnableToMarkAsUnread");
        hm.put ((Long)(new Long(45)), (String)"UnableToSort");
        hm.put ((Long)(new Long(46)), (String)"UnableToPerformOperation");
        hm.put ((Long)(new Long(47)), (String)"FieldNotSupported");
        hm.put ((Long)(new Long(48)), (String)"UnableToRetrieveItemOnId");
        hm.put ((Long)(new Long(49)), (String)"CountNotSupported");
        hm.put ((Long)(new Long(50)), (String)"UnableToRetrieveLastItem");
        hm.put ((Long)(new Long(51)), (String)"ActionNotSupported");
        hm.put ((Long)(new Long(52)), (String)"SessionLimitReached");
        hm.put ((Long)(new Long(53)), (String)"ActionNotSupported");
        hm.put ((Long)(new Long(54)), (String)"EventSpansOvernight");
        hm.put ((Long)(new Long(55)), (String)"ImproperDayOfWeek");
        hm.put ((Long)(new Long(56)), (String)"ImproperDayOfMonth");
        hm.put ((Long)(new Long(58)), (String)"InvalidStartTime");
        hm.put ((Long)(new Long(59)), (String)"StartEndNotSpecified");
        hm.put ((Long)(new Long(60)), (String)"ImproperRecurrenceType");
        hm.put ((Long)(new Long(61)), (String)"ImproperRecurrenceEndDate");
        hm.put ((Long)(new Long(62)), (String)"UnableToEditRecurrence");
        hm.put ((Long)(new Long(63)), (String)"UnableToLaunchAuthModule");
        hm.put ((Long)(new Long(64)), (String)"DCOMNotSupported");
        hm.put ((Long)(new Long(65)), (String)"NotOwnerMailbox");
        hm.put ((Long)(new Long(66)), (String)"DomainIncorrect");
        hm.put ((Long)(new Long(67)), (String)"MailBoxIncorrect");
        hm.put ((Long)(new Long(68)), (String)"UnableToLoginSMTP");
        hm.put ((Long)(new Long(69)), (String)"UnableToLoginIMAP");
        hm.put ((Long)(new Long(70)), (String)"UnableToLoginPOP");
        hm.put ((Long)(new Long(71)), (String)"InvalidEmail");
        hm.put ((Long)(new Long(72)), (String)"InfoNotSetSMTP");
        hm.put ((Long)(new Long(73)), (String)"InvalidFilterCriteria");
        hm.put ((Long)(new Long(74)), (String)"QueryInvalid");
        hm.put ((Long)(new Long(75)), (String)"DuplicateEntry");
        hm.put ((Long)(new Long(76)), (String)"UnableToOpenFolderNotExist");
        hm.put ((Long)(new Long(77)), (String)"UnableToModifyItemItIsLinked");
        hm.put ((Long)(new Long(78)), (String)"UnableToSendNotification");
        hm.put ((Long)(new Long(79)), (String)"UnableToOpenFolderDisabled");
        hm.put ((Long)(new Long(80)), (String)"ItemsLimitReached");
        hm.put ((Long)(new Long(81)), (String)"SentFolderNotFound");
        hm.put ((Long)(new Long(82)), (String)"UnblaeToEditRecurrenceDates");
    }


    /**
     * getPimExceptionMessage maps pim error code to more
     * informative messages.
     *
     * @param lErrorCode The error code.
     * @return The error message
     */
    public static String getPimExceptionMessage (long lErrorCode) {
        // An unmapped code yields null here and is turned into an empty string below, so callers
        // always get a non-null String.
        String  sErrorKey = (String)hm.get ((Long)(new Long (lErrorCode)));
        String  sErrorMessage = "";

        if (sErrorKey == null) {
            return "";
        }

        // An absent bundle also gives an empty string instead of an exception.
        if (m_oPimExceptionBundle == null) {
            return "";
        }

        // A key that is mapped but missing from the bundle leaves the empty default, so a gap in
        // the bundle looks the same as an unknown code.
        try {
            sErrorMessage = m_oPimExceptionBundle.getString (sErrorKey);
        }
        catch (MissingResourceException e) {
        }
        return  sErrorMessage;
    }
}
