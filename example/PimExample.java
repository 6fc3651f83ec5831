/*
 * Logs on to a PIM container named on the command line, prints the current user, then exercises
 * the container's folders. For a JNDI container it lists the global address list twice, once
 * unfiltered and once filtered by surname. For any other container it lists the root folders,
 * sends one mail, and lists Inbox and Sent. Every container type except JAVAMAIL then also gets
 * one new calendar, contact, task, note and journal item. The user info must be filled in before
 * logon, and every folder call runs between logon and logoff.
 */
import com.lorrono.pim.PimContainerType;
import com.lorrono.pim.PimFactory;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.*;
import java.util.Date;

/**
 * Example: logs on to a PIM container and shows what it holds.
 *
 * Usage: PimExample TYPE USER PASSWORD [SERVER [OTHER]]
 * OTHER is the address a mail is sent to, or for JNDI a surname to filter the global address list
 * by. System properties named "mail.*" are passed on as user info fields (session properties).
 */
public class PimExample
{
    /**
     * A PimException is printed with its code, and any other exception, such as a bad TYPE name or
     * too few arguments, leaves main.
     */
    public static void main(final String[] sArguments) throws Exception
    {
        try
        {
            run(sArguments);
        }
        catch (PimException e)
        {
            System.out.println("PimException " + e.getCode() + ": " + e.getMessage());
        }
    }

    private static void run(final String[] sArguments) throws Exception
    {
        // TYPE must be the exact name of a public static field of PimContainerType, such as JNDI
        // or JAVAMAIL. Any other name throws NoSuchFieldException rather than a PimException.
        PimContainerType nType = (PimContainerType) PimContainerType.class.getField(sArguments[0]).get(null);
        // With four or fewer arguments, OTHER falls back to the user name. For example,
        // "PimExample JAVAMAIL user secret host" sends the mail to "user".
        String sOther = sArguments.length > 4 ? sArguments[4] : sArguments[1];
        PimContainer oContainer = PimFactory.getContainer(nType);
        PimUserInfo oUserInfo = oContainer.addUserInfo();
        oUserInfo.setUserName(sArguments[1]);
        oUserInfo.setPassword(sArguments[2]);
        if (sArguments.length > 3)
        {
            oUserInfo.setServer(sArguments[3]);
        }
        // A JVM flag such as -Dmail.smtp.port=25 becomes a user info field named "mail.smtp.port".
        // Properties without the "mail." prefix are ignored.
        for (String sName : System.getProperties().stringPropertyNames())
        {
            if (sName.startsWith("mail."))
            {
                oUserInfo.addField(sName, System.getProperty(sName));
            }
        }
        // Logon reads the user info set above, so every value must be in place before this call.
        oContainer.logon();
        PimAddressEntryItem oUser = oContainer.getCurrentUser();
        System.out.println("Current user: " + oUser.getName() + " <" + oUser.getEmailAddress() + ">");
        if (nType.equals(PimContainerType.JNDI))
        {
            // The folder is cast to PimGlobalAddressEntry, so the container must give that type
            // for GLOBAL_ADDRESS_BOOK.
            PimAddressEntryItems oEntries = ((PimGlobalAddressEntry) oContainer.getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK)).getAddressEntryItems();
            printEntries("Global address list", oEntries);
            // The filter belongs to the same collection, so the second listing reads oEntries
            // again with the surname criterion applied.
            oEntries.getAddressEntryItemFilter().setLastName(sOther);
            printEntries("Surname containing " + sOther, oEntries);
        }
        else
        {
            PimFolders oFolders = oContainer.getRootFolder().getFolders();
            // The folders are walked with getFirstFolder and getNextFolder until null, so the loop
            // relies on that cursor being reset by getFirstFolder.
            for (PimFolder oFolder = oFolders.getFirstFolder(); oFolder != null; oFolder = oFolders.getNextFolder())
            {
                System.out.println("Folder: " + oFolder.getName());
            }
            // The new mail is created in the Outbox collection and only leaves it when send is
            // called.
            PimMailItem oMail = ((PimMail) oContainer.getFolder(PimFolderType.OUTBOX)).getMailMessageItems().addMailItem();
            oMail.setSubject("Hello from " + oUser.getName());
            oMail.setBody("Sent by the PIM example at " + new Date());
            oMail.getRecipientItems().addRecipientItem().setEmailAddress(sOther);
            oMail.send();
            System.out.println("Sent a mail to " + sOther);
            printItems("Inbox", ((PimMail) oContainer.getFolder(PimFolderType.INBOX)).getMailMessageItems());
            printItems("Sent", ((PimMail) oContainer.getFolder(PimFolderType.SENT)).getMailMessageItems());
            // JAVAMAIL containers stop after mail, and every other non-JNDI type also gets
            // calendar, contact, task, note and journal items.
            if (!nType.equals(PimContainerType.JAVAMAIL))
            {
                addServerItems(oContainer);
            }
        }
        // Logoff is skipped when any earlier step throws, leaving the container logged on.
        oContainer.logoff();
    }

    private static void addServerItems(final PimContainer oContainer) throws Exception
    {
        PimAppointmentItems oAppointments = ((PimCalendar) oContainer.getFolder(PimFolderType.CALENDAR)).getAppointmentItems();
        PimAppointmentItem oAppointment = oAppointments.addAppointmentItem();
        oAppointment.setSubject("Project meeting");
        // 3600000 ms is one hour and 7200000 ms is two hours, so the appointment runs from about
        // one to two hours from now.
        oAppointment.setStartTime(new Date(System.currentTimeMillis() + 3600000L));
        oAppointment.setEndTime(new Date(System.currentTimeMillis() + 7200000L));
        // Each new item is saved with update before its collection is listed, so the listing can
        // include it.
        oAppointment.update();
        printItems("Calendar", oAppointments);

        PimAddressEntryItems oContacts = ((PimAddressBook) oContainer.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK)).getAddressEntryItems();
        PimAddressEntryItem oContact = oContacts.addAddressEntryItem();
        oContact.setFirstName("Dana");
        oContact.setLastName("Doe");
        oContact.setEmailAddress("dana@example.org");
        oContact.update();
        printEntries("Contacts", oContacts);

        PimTaskItems oTasks = ((PimTask) oContainer.getFolder(PimFolderType.TASK)).getTaskItems();
        PimTaskItem oTask = oTasks.addTaskItem();
        oTask.setSubject("Write the report");
        // 86400000 ms is 24 hours, so the task is due one day from now.
        oTask.setDueDate(new Date(System.currentTimeMillis() + 86400000L));
        oTask.update();
        printItems("Tasks", oTasks);

        PimNotesItems oNotes = ((PimNotes) oContainer.getFolder(PimFolderType.NOTES)).getNotesItems();
        PimNotesItem oNote = oNotes.addNotesItem();
        oNote.setText("Ideas\nTry the JNDI container next");
        oNote.update();
        printItems("Notes", oNotes);

        PimJournalItems oJournal = ((PimJournal) oContainer.getFolder(PimFolderType.JOURNAL)).getJournalItems();
        PimJournalItem oEntry = oJournal.addJournalItem();
        oEntry.setSubject("Phone call");
        oEntry.setStartTime(new Date());
        // 900000 ms is 15 minutes, so the journal entry spans the next quarter hour.
        oEntry.setEndTime(new Date(System.currentTimeMillis() + 900000L));
        oEntry.update();
        printItems("Journal", oJournal);
    }

    private static void printItems(final String sTitle, final PimItems oItems) throws Exception
    {
        // The count is printed first, then one name per item, walking the same first/next cursor
        // as the folder loop.
        System.out.println(sTitle + ": " + oItems.getCount() + " item(s)");
        for (PimItem oItem = oItems.getFirstItem(); oItem != null; oItem = oItems.getNextItem())
        {
            System.out.println("  " + oItem.getName());
        }
    }

    private static void printEntries(final String sTitle, final PimAddressEntryItems oEntries) throws Exception
    {
        // Works like printItems but uses the address-entry cursor and also prints each entry's
        // e-mail address.
        System.out.println(sTitle + ": " + oEntries.getCount() + " entr(y/ies)");
        for (PimAddressEntryItem oEntry = oEntries.getFirstAddressEntryItem(); oEntry != null; oEntry = oEntries.getNextAddressEntryItem())
        {
            System.out.println("  " + oEntry.getName() + " <" + oEntry.getEmailAddress() + ">");
        }
    }
}
