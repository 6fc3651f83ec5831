/*
 * Drives calendar, meeting, address book, task, note, journal, general-item and public-folder
 * behaviour through the PIM interfaces, logging on as several users of one server. Times come from
 * at(), which counts hours from the fixed DAY, so every expected date is a plain hour offset. Each
 * test gets its own server name, and the helpers addAppointment and users shorten folder access.
 * Expected failures are checked by comparing the number code() returns for a failing call.
 */
package com.lorrono.pim;

import static com.lorrono.pim.ServerContainerTest.code;
import static com.lorrono.pim.ServerContainerTest.logon;
import static org.junit.jupiter.api.Assertions.*;

import com.lorrono.pim.interfaces.*;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;
import org.junit.jupiter.api.Test;

/** Calendar, meetings, address books, tasks, notes, journal, general items and public folders. */
class CalendarContactsTest
{
    /**
     * Milliseconds in one hour, the unit at() scales by.
     */
    private static final long HOUR = 3600000L;
    /** 2026-03-02 00:00 GMT, a Monday. */
    private static final Date DAY = new Date(1772409600000L);

    /**
     * System.nanoTime() gives each test instance a server name no other test uses, so users logged
     * on in one test do not meet items from another.
     */
    private final String server = "calendar" + System.nanoTime();

    /**
     * Fractional hours are allowed. For example, at(9.25) is DAY plus 33,300,000 ms, and the cast
     * to long truncates any sub-millisecond rest.
     */
    static Date at(final double nHours)
    {
        return new Date(DAY.getTime() + (long) (nHours * HOUR));
    }

    /**
     * Creates the appointment but saves nothing, so callers must still call update() or send().
     */
    static PimAppointmentItem addAppointment(final PimContainer oContainer, final String sSubject, final double nStart,
        final double nEnd) throws Exception
    {
        PimAppointmentItem rItem = ((PimCalendar) oContainer.getFolder(PimFolderType.CALENDAR)).getAppointmentItems().addAppointmentItem();
        rItem.setSubject(sSubject);
        rItem.setStartTime(at(nStart));
        rItem.setEndTime(at(nEnd));
        return rItem;
    }

    /**
     * Entries of the global address book, which the tests treat as the server's user directory.
     */
    static PimAddressEntryItems users(final PimContainer oContainer) throws Exception
    {
        return ((PimGlobalAddressEntry) oContainer.getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK)).getAddressEntryItems();
    }

    @Test
    void appointments() throws Exception
    {
        // Review lasts from hour 14 to 15.5, so its duration reads back as 90 minutes. Standup at
        // 9 sorts before it, and Holiday lies on the next day.
        PimContainer oAlice = logon(PimContainerType.EXCHANGE, this.server, "alice");
        PimAppointmentItem oReview = addAppointment(oAlice, "Review", 14, 15.5);
        oReview.setLocation("Room 1");
        oReview.setText("Quarterly review");
        oReview.setImportance(PimImportanceType.HIGH);
        oReview.setType(PimCalendarType.MEETING);
        oReview.setBusyStatusType(PimBusyStatusType.OUT_OF_OFFICE);
        oReview.addReminderItem().setNoOfMinutesBeforeStart(15);
        oReview.update();
        addAppointment(oAlice, "Standup", 9, 9.25).update();
        PimAppointmentItem oHoliday = addAppointment(oAlice, "Holiday", 30, 31);
        // The end time is cleared and the item marked all-day, so the stored span is set from the
        // start day.
        oHoliday.setEndTime(null);
        oHoliday.setAllDayEvent(true);
        oHoliday.update();
        // An end before the start is refused with code 13.
        assertEquals(13, code(() -> addAppointment(oAlice, "Backwards", 10, 9).update()));
        PimAppointmentItem oOpen = ((PimCalendar) oAlice.getFolder(PimFolderType.CALENDAR)).getAppointmentItems().addAppointmentItem();
        oOpen.setSubject("Open");
        // With only a subject, and then with a start but no end, update yields code 59, and send
        // with a recipient yields the same.
        assertEquals(59, code(oOpen::update));
        oOpen.setStartTime(at(9));
        assertEquals(59, code(oOpen::update));
        oOpen.getRecipientItems().addRecipientItem().setEmailAddress("bob@example.com");
        assertEquals(59, code(oOpen::send));

        PimAppointmentItems oItems = ((PimCalendar) oAlice.getFolder(PimFolderType.CALENDAR)).getAppointmentItems();
        oItems.sort(PimSortType.ASCENDING);
        assertEquals("Standup", oItems.getFirstAppointmentItem().getSubject());
        PimAppointmentItem oRead = oItems.getNextAppointmentItem();
        assertEquals("Review", oRead.getSubject());
        assertEquals("Room 1", oRead.getLocation());
        assertEquals("Quarterly review", oRead.getText());
        assertEquals(90, oRead.getDuration());
        assertEquals(PimImportanceType.HIGH, oRead.getImportance());
        assertEquals(PimCalendarType.MEETING, oRead.getType());
        assertEquals("alice@example.com", oRead.getOrganizer().getEmailAddress());
        assertEquals(15, oRead.getReminderItem().getNoOfMinutesBeforeStart());

        // The filter is read live by the collection: hours 8 to 24 hold Standup and Review but not
        // Holiday at 30, giving 2. The subject criterion added next narrows the list further.
        PimAppointmentItemFilter oFilter = oItems.getAppointmentItemFilter();
        oFilter.setStartTime(at(8));
        oFilter.setEndTime(at(24));
        assertEquals(2, oItems.getCount());
        oFilter.setSubject("stand");
        assertEquals("Standup", oItems.getAppointmentItem(0).getSubject());

        // Under GMT the all-day Holiday spans its whole day, at(24) to at(48). In New York,
        // midnight of that day is five hours later in GMT terms, so the start reads as at(29).
        oAlice.setTimeZone(PimTimeZoneType.GMT);
        assertEquals(at(24), oHoliday.getStartTime());
        assertEquals(at(48), oHoliday.getEndTime());
        oAlice.setTimeZone(new PimTimeZoneType("America/New_York"));
        assertEquals(at(29), oHoliday.getStartTime());
    }

    @Test
    void recurrence() throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.LOTUS, this.server, "alice");
        PimAppointmentItem oItem = addAppointment(oAlice, "Recurring", 9, 10);
        PimRecurrencePatternItem oPattern = oItem.getRecurrencePatternItem();
        // The first argument is the occurrence count (5) and the second the interval (2), as the
        // asserts show.
        oPattern.createDailyEveryNDays(5, 2);
        assertEquals(PimRecurrencePatternType.DAILY, oPattern.getType());
        assertEquals(2, oPattern.getInterval());
        assertEquals(5, oPattern.getNoOfOccurrences());
        // Day names may be given as strings or as PimRecurrencePatternDayType values, and both
        // read back as strings. The end date at(720) is thirty days after DAY.
        oPattern.createWeeklyEveryNWeeks(at(24 * 30), 1, new Vector<>(Arrays.asList("MONDAY", PimRecurrencePatternDayType.FRIDAY)));
        assertEquals(Arrays.asList("MONDAY", "FRIDAY"), oPattern.getDaysOfWeek());
        assertEquals(at(24 * 30), oPattern.getRecurrenceEndDate());
        // Days of the month may mix Integer and String and come back as strings.
        oPattern.createMonthlyEveryNMonths(6, 1, new Vector<>(Arrays.asList(1, "15")));
        assertEquals(Arrays.asList("1", "15"), oPattern.getDaysOfMonth());
        // The time zone is set first because the yearly pattern takes its month and day from the
        // start time. Read in GMT, that gives MARCH and 2.
        oAlice.setTimeZone(PimTimeZoneType.GMT);
        oPattern.createYearlyEveryNYears(at(24 * 800), 1);
        assertEquals(Arrays.asList("MARCH"), oPattern.getMonthsOfYear());
        assertEquals(Arrays.asList("2"), oPattern.getDaysOfMonth());
        oItem.update();
        assertEquals(PimRecurrencePatternType.YEARLY, ((PimCalendar) oAlice.getFolder(PimFolderType.CALENDAR))
            .getAppointmentItems().getAppointmentItem(0).getRecurrencePatternItem().getType());

        // An unknown day name gives 55, day 32 gives 56, and an end date before the start gives
        // 61.
        assertEquals(55, code(() -> oPattern.createWeeklyEveryNWeeks(3, 1, new Vector<>(Arrays.asList("FUNDAY")))));
        assertEquals(56, code(() -> oPattern.setDaysOfMonth(new Vector<>(Arrays.asList(32)))));
        assertEquals(61, code(() -> oPattern.createDailyEveryNDays(at(-24), 1)));
        // The failed calls left the earlier yearly pattern and its end date untouched.
        assertEquals(PimRecurrencePatternType.YEARLY, oPattern.getType());
        assertEquals(at(24 * 800), oPattern.getRecurrenceEndDate());
        // With null days, the monthly pattern keeps the day of month already held, "2".
        oPattern.createMonthlyEveryNMonths(3, 1, null);
        assertEquals(Arrays.asList("2"), oPattern.getDaysOfMonth());
        assertEquals(60, code(() -> oPattern.setType(null)));
        // A pattern given only an interval, with no type, cannot be saved and gives 60 like
        // setType(null).
        PimAppointmentItem oUntyped = addAppointment(oAlice, "Untyped", 9, 10);
        oUntyped.getRecurrencePatternItem().setInterval(2);
        assertEquals(60, code(oUntyped::update));
    }

    @Test
    void meetingsAndFreeBusy() throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.SUNONE, this.server, "alice");
        PimAppointmentItem oMeeting = addAppointment(oAlice, "Planning", 10, 11);
        // Bob is added with the default recipient type and Carol as BCC.
        oMeeting.getRecipientItems().addRecipientItem().setEmailAddress("bob@example.com");
        PimRecipientItem oBcc = oMeeting.getRecipientItems().addRecipientItem();
        oBcc.setEmailAddress("carol@example.com");
        oBcc.setRecipientType(PimRecipientType.BCC);
        oMeeting.addReminderItem().setNoOfMinutesBeforeStart(15);
        oMeeting.send();

        PimContainer oBob = logon(PimContainerType.SUNONE, this.server, "bob");
        PimInvitationItems oInvitations = ((PimInvitation) oBob.getFolder(PimFolderType.INVITATION)).getInvitationItems();
        PimMeetingItem oInvitation = oInvitations.getFirstInvitationItem();
        assertEquals("Planning", oInvitation.getSubject());
        assertEquals(at(10), oInvitation.getAssociatedAppointmentItem().getStartTime());
        // Bob's copy lists one recipient, although two were added, so the BCC recipient is not
        // shown to him.
        assertEquals(1, oInvitation.getAssociatedAppointmentItem().getRecipientItems().getCount());
        oInvitation.respond(PimMeetingItemResponseType.ACCEPTED);
        PimAppointmentItem oBobCopy = ((PimCalendar) oBob.getFolder(PimFolderType.CALENDAR)).getAppointmentItems().getAppointmentItem(0);
        assertEquals("Planning", oBobCopy.getSubject());
        // Bob's accepted copy keeps its own reminder, so changing it to 30 leaves Alice's original
        // at 15.
        oBobCopy.getReminderItem().setNoOfMinutesBeforeStart(30);
        assertEquals(15, oMeeting.getReminderItem().getNoOfMinutesBeforeStart());
        PimContainer oCarol = logon(PimContainerType.SUNONE, this.server, "carol");
        ((PimInvitation) oCarol.getFolder(PimFolderType.INVITATION)).getInvitationItems().getInvitationItem(0)
            .respond(PimMeetingItemResponseType.DECLINED);
        assertEquals(0, ((PimCalendar) oCarol.getFolder(PimFolderType.CALENDAR)).getAppointmentItems().getCount());

        // Sorted ascending, the accept arrives before the decline, and each answer is a mail whose
        // subject carries the response word before the meeting subject.
        PimMailMessageItems oAnswers = ServerContainerTest.inbox(oAlice);
        oAnswers.sort(PimSortType.ASCENDING);
        assertEquals("Accepted: Planning", oAnswers.getMailMessageItem(0).getSubject());
        assertEquals("Declined: Planning", oAnswers.getMailMessageItem(1).getSubject());

        PimAddressEntryItems oUsers = users(oAlice);
        oUsers.getAddressEntryItemFilter().setEmailAddress("bob@");
        PimAddressEntryItem oBobEntry = oUsers.getAddressEntryItem(0);
        // The meeting runs from 10 to 11, so Bob is busy for a window from 10.5 to 12 but free for
        // one from 11 to 12. Alice, the organiser, is busy too.
        assertEquals(PimBusyStatusType.BUSY, oBobEntry.getBusyStatusType(at(10.5), at(12), 30));
        assertEquals(PimBusyStatusType.FREE, oBobEntry.getBusyStatusType(at(11), at(12), 30));
        assertEquals(PimBusyStatusType.BUSY, oAlice.getCurrentUser().getBusyStatusType(at(10.5), at(12), 30));
        // Bob's change to his own entry does not reach the global list entry Alice reads by ID,
        // which still says Brown.
        oBob.getCurrentUser().setLastName("Changed");
        assertEquals("Brown", users(oAlice).getAddressEntryItem(oBobEntry.getID()).getLastName());
    }

    @Test
    void answeringMeetings() throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.SUNONE, this.server, "alice");
        PimAppointmentItem oMeeting = addAppointment(oAlice, "Retro", 10, 11);
        oMeeting.getRecipientItems().addRecipientItem().setEmailAddress("bob@example.com");
        oMeeting.send();
        PimContainer oBob = logon(PimContainerType.SUNONE, this.server, "bob");
        PimMeetingItem oInvitation = ((PimInvitation) oBob.getFolder(PimFolderType.INVITATION)).getInvitationItems().getInvitationItem(0);
        PimAppointmentItems oCalendar = ((PimCalendar) oBob.getFolder(PimFolderType.CALENDAR)).getAppointmentItems();
        // A NONE response neither files the meeting nor mails Alice. Saving the associated
        // appointment by hand is what adds it to the calendar.
        oInvitation.respond(PimMeetingItemResponseType.NONE);
        assertEquals(0, oCalendar.getCount());
        assertEquals(0, ServerContainerTest.inbox(oAlice).getCount());
        oInvitation.getAssociatedAppointmentItem().update();
        assertEquals(1, oCalendar.getCount());
        // TENTATIVE and then ACCEPTED keep a single calendar entry, and DECLINED removes it.
        // Together these three responses make the three mails counted in Alice's inbox at the end.
        oInvitation.respond(PimMeetingItemResponseType.TENTATIVE);
        oInvitation.respond(PimMeetingItemResponseType.ACCEPTED);
        assertEquals(1, oCalendar.getCount());
        assertEquals(PimBusyStatusType.BUSY, oBob.getCurrentUser().getBusyStatusType(at(10), at(11), 30));
        oInvitation.respond(PimMeetingItemResponseType.DECLINED);
        assertEquals(0, oCalendar.getCount());
        assertEquals(3, ServerContainerTest.inbox(oAlice).getCount());
    }

    @Test
    void addressBooks() throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.ORACLE, this.server, "alice");
        PimAddressEntryItems oContacts = ((PimAddressBook) oAlice.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK)).getAddressEntryItems();
        String[][] oPeople = {{"Zoe", "Young", "Acme"}, {"Adam", "Young", "Initech"}, {"Mia", "Xu", "Acme"}};
        for (String[] oPerson : oPeople)
        {
            PimAddressEntryItem oEntry = oContacts.addAddressEntryItem();
            oEntry.setFirstName(oPerson[0]);
            oEntry.setLastName(oPerson[1]);
            oEntry.setCompanyName(oPerson[2]);
            oEntry.setEmailAddress(oPerson[0].toLowerCase() + "@example.org");
            oEntry.setBusinessTelephoneNumber("555-0100");
            oEntry.setTitle("Engineer");
            oEntry.setBusinessCity("Springfield");
            oEntry.setHomeStreet("1 Main St");
            oEntry.update();
        }
        // Ordered by last and then first name, the contacts run Mia Xu, Adam Young, Zoe Young, and
        // getName joins first and last name.
        oContacts.setOrderBy(new PimFieldType[] {PimFieldType.LAST_NAME, PimFieldType.FIRST_NAME});
        assertEquals("Mia Xu", oContacts.getAddressEntryItem(0).getName());
        assertEquals("Adam", oContacts.getAddressEntryItem(1).getFirstName());
        assertEquals("Springfield", oContacts.getAddressEntryItem(2).getBusinessCity());
        PimAddressEntryItemFilter oFilter = oContacts.getAddressEntryItemFilter();
        // Under AND, only Zoe Young of Acme passes: the lower-case "acme" still matches "Acme",
        // Adam fails on company and Mia on last name. Under OR all three pass.
        oFilter.setCompanyName("acme");
        oFilter.setLastName("Young");
        assertEquals("Zoe", oContacts.getAddressEntryItem(0).getFirstName());
        assertEquals(1, oContacts.getCount());
        oFilter.setOperand(PimFilterOperandType.OR);
        assertEquals(3, oContacts.getCount());

        // The list entry Team gets two members, each added through its own addMembers() call. Both
        // members count once the list is saved.
        PimAddressEntryItem oList = ((PimAddressBook) oAlice.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK)).getAddressEntryItems().addAddressEntryItem();
        oList.setAlternateFullName("Team");
        oList.addMembers().addAddressEntryItem(oContacts.getAddressEntryItem(0));
        oList.addMembers().addAddressEntryItem(oContacts.getAddressEntryItem(1));
        oList.update();
        assertEquals(2, oList.getMembers().getCount());

        PimAddressEntryItems oUsers = users(oAlice);
        // The global list holds the three users alice, bob and carol.
        assertEquals(3, oUsers.getCount());
        oUsers.getAddressEntryItemFilter().setName("carol");
        PimAddressEntryItem oCarol = oUsers.getAddressEntryItem(0);
        assertEquals("carol@example.com", oCarol.getEmailAddress());
        assertEquals("Carol", users(oAlice).getAddressEntryItem(oCarol.getID()).getFirstName());
        // Global entries cannot be added (12), updated (10) or deleted (11).
        assertEquals(12, code(oUsers::addAddressEntryItem));
        oCarol.setLastName("Changed");
        assertEquals(10, code(oCarol::update));
        assertEquals(11, code(oCarol::delete));
        // Copying Carol into the personal book gives 5 entries: the three contacts, the Team list
        // and Carol.
        oContacts.addAddressEntryItem(oCarol);
        assertEquals(5, ((PimAddressBook) oAlice.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK)).getAddressEntryItems().getCount());
        assertEquals("Alice Anderson", oAlice.getCurrentUser().getName());
        PimRecipientItem oRecipient = ServerContainerTest.inbox(oAlice).addMailItem().getRecipientItems().addRecipientItem();
        // resolve() looks up a display name in the directory and replaces it with the matching
        // address. A name with no match gives 18.
        oRecipient.setEmailAddress("Bob Brown");
        oRecipient.resolve();
        assertEquals("bob@example.com", oRecipient.getAddressEntryItem().getEmailAddress());
        assertEquals("bob@example.com", oRecipient.getEmailAddress());
        oRecipient.setEmailAddress("nobody@example.com");
        assertEquals(18, code(oRecipient::resolve));
    }

    @Test
    void tasksNotesAndJournal() throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.EXCHANGE_WEBDAV, this.server, "alice");
        PimTaskItems oTasks = ((PimTask) oAlice.getFolder(PimFolderType.TASK)).getTaskItems();
        for (int i = 1; i <= 2; i++)
        {
            PimTaskItem oTask = oTasks.addTaskItem();
            oTask.setSubject("Task " + i);
            // Task i is due at(24 * i), so Task 1 is due at(24) and Task 2 at(48).
            oTask.setStartDate(at(0));
            oTask.setDueDate(at(24 * i));
            oTask.setText("Do " + i);
            oTask.update();
        }
        PimTaskItem oFirst = oTasks.getTaskItem(0);
        oFirst.setStatus(PimTaskStatusType.COMPLETE);
        oFirst.update();
        assertEquals(PimTaskStatusType.COMPLETE, oTasks.getTaskItem(0).getStatus());
        assertEquals(PimTaskStatusType.NOT_COMPLETE, oTasks.getTaskItem(1).getStatus());
        // With the due-date filter at(30), Task 1 matches and Task 2 does not. After Task 1 is
        // deleted the filter still hides Task 2, so the count is 0.
        oTasks.getTaskItemFilter().setDueDate(at(30));
        assertEquals("Task 1", oTasks.getFirstTaskItem().getSubject());
        assertEquals(1, oTasks.getCount());
        oFirst.delete();
        assertEquals(0, oTasks.getCount());

        PimNotesItems oNotes = ((PimNotes) oAlice.getFolder(PimFolderType.NOTES)).getNotesItems();
        PimNotesItem oNote = oNotes.addNotesItem();
        // A note's name is the first line of its text, here Shopping. The second note is saved
        // empty.
        oNote.setText("Shopping\nmilk, bread");
        oNote.update();
        oNotes.addNotesItem().update();
        assertEquals("Shopping", oNotes.getNotesItem(0).getName());
        assertEquals("Shopping\nmilk, bread", oNotes.getNotesItem(oNote.getID()).getText());

        PimJournalItems oJournal = ((PimJournal) oAlice.getFolder(PimFolderType.JOURNAL)).getJournalItems();
        for (int i = 1; i <= 2; i++)
        {
            PimJournalItem oEntry = oJournal.addJournalItem();
            oEntry.setSubject("Call " + i);
            // Each call lasts half an hour from hour i, so the last entry's duration is 30 minutes
            // and entry 1 starts at(2).
            oEntry.setStartTime(at(i));
            oEntry.setEndTime(at(i + 0.5));
            oEntry.update();
        }
        assertEquals(30, oJournal.getLastJournalItem().getDuration());
        assertEquals(at(2), oJournal.getJournalItem(1).getStartTime());
    }

    @Test
    void generalAndPublicFolders() throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.EXCHANGE, this.server, "alice");
        // A general-items folder accepts typed items as well as plain general items, giving 5
        // after the four typed saves and one plain one.
        PimFolder oFolder = oAlice.getRootFolder().getFolders().addFolder("Misc", PimFolderItemsType.GENERAL_ITEMS);
        PimGeneralItems oItems = ((PimGeneral) oFolder).getGeneralItems();
        PimAppointmentItem oAppointment = (PimAppointmentItem) oItems.addGeneralItem(PimGeneralType.APPOINTMENT);
        oAppointment.setStartTime(at(9));
        oAppointment.setEndTime(at(10));
        oAppointment.update();
        ((PimNotesItem) oItems.addGeneralItem(PimGeneralType.NOTES)).update();
        ((PimMailItem) oItems.addGeneralItem(PimGeneralType.MAIL)).update();
        ((PimTaskItem) oItems.addGeneralItem(PimGeneralType.TASK)).update();
        PimGeneralItem oGeneral = oItems.addGeneralItem();
        oGeneral.setSubject("Subject");
        oGeneral.setBody("Body");
        oGeneral.update();
        assertEquals(5, oItems.getCount());
        assertEquals("Body", ((PimGeneralItem) oItems.getLastGeneralItem()).getBody());

        // A folder Alice creates under the public root is visible to Bob. A mail he saves there
        // shows up for Alice, and his delete empties it while the folder itself remains.
        oAlice.getPublicRootFolder().getFolders().addFolder("Shared");
        PimContainer oBob = logon(PimContainerType.EXCHANGE, this.server, "bob");
        PimFolder oShared = oBob.getFolder(PimFolderType.PUBLIC).getFolders().getFolder("Shared");
        PimMailItem oNotice = ((PimMail) oShared).getMailMessageItems().addMailItem();
        oNotice.update();
        assertEquals(1, ((PimMail) oAlice.getPublicRootFolder().getFolders().getFolder(0)).getMailMessageItems().getCount());
        oNotice.delete();
        assertEquals(0, ((PimMail) oShared).getMailMessageItems().getCount());
        assertEquals(1, oAlice.getPublicRootFolder().getFolders().getCount());
    }
}
