/*
 * Holds one stored item of any kind, mail, meeting request, appointment, task, note, journal or
 * general, with its values in the field map it inherits and its recipients, attachments, reminder
 * and recurrence pattern in fields of its own. The kind given at construction decides the
 * appointment rules: update demands start and end times, validates the pattern and fills in an
 * organizer, and send runs update before the container sends. deliverTo builds what a recipient's
 * mailbox stores. For an appointment that is a meeting request in the invitation folder, holding a
 * calendar copy that respond later marks busy or tentative, or removes, before it mails the answer
 * back. All-day events are widened to whole days in the container's time zone whenever start or
 * end is read.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimCalendarType;
import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.PimMeetingItemResponseType;
import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.PimTaskStatusType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.*;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * A message item: a mail, meeting or deleted item, an appointment, task, note, journal entry
 * or general item. Its kind is the items type of the folder it was made for.
 */
public class BasePimMessageItem extends BasePimItem implements PimMailItem, PimMeetingItem, PimDeletedItem,
    PimAppointmentItem, PimTaskItem, PimNotesItem, PimJournalItem, PimGeneralItem
{
    /**
     * Keys into the inherited field map for values that only this class reads and writes.
     */
    protected static final String LOCATION = "LOCATION";
    protected static final String ALL_DAY_EVENT = "ALL_DAY_EVENT";
    protected static final String BUSY_STATUS = "BUSY_STATUS";
    protected static final String ORGANIZER = "ORGANIZER";

    /**
     * Fixed at construction; only APPOINTMNENT_ITEMS changes behaviour, through isAppointment in
     * update, send and deliverTo.
     */
    protected final PimFolderItemsType kind;
    protected List<BasePimRecipientItem> recipients = new ArrayList<BasePimRecipientItem>();
    protected List<BasePimAttachmentItem> attachments = new ArrayList<BasePimAttachmentItem>();
    /**
     * Set only on the meeting request that deliverTo builds, where it holds the calendar copy that
     * respond changes; null on other items.
     */
    protected BasePimMessageItem appointment;
    /**
     * Null until addReminderItem, which replaces any earlier reminder.
     */
    protected BasePimReminderItem reminder;
    /**
     * Created on first read by getRecurrencePatternItem, or carried over by copyTo.
     */
    protected BasePimRecurrencePatternItem recurrence;

    public BasePimMessageItem(final BasePimFolder pFolder, final PimFolderItemsType nKind)
    {
        super(pFolder);
        this.kind = nKind;
    }

    protected boolean isAppointment()
    {
        return PimFolderItemsType.APPOINTMNENT_ITEMS.equals(this.kind);
    }

    /**
     * The cast relies on super.copyTo returning an object of this same class. The lists are
     * rebuilt from per-item copies so the copy never shares recipients or attachments with this
     * item. The pattern goes through copyFor so that it reads the new appointment's start time and
     * zone.
     */
    protected BasePimItem copyTo(final BasePimFolder pFolder)
    {
        BasePimMessageItem rItem = (BasePimMessageItem) super.copyTo(pFolder);
        rItem.recipients = copyAll(this.recipients, pFolder);
        rItem.attachments = copyAll(this.attachments, pFolder);
        rItem.reminder = this.reminder == null ? null : (BasePimReminderItem) this.reminder.copyTo(pFolder);
        rItem.recurrence = this.recurrence == null ? null : this.recurrence.copyFor(rItem);
        return rItem;
    }

    /** Gives copies of the items, for the folder. */
    private static <T extends BasePimItem> List<T> copyAll(final List<T> oItems, final BasePimFolder pFolder)
    {
        List<T> rItems = new ArrayList<T>();
        for (T oItem : oItems)
        {
            // The unchecked cast holds as long as each item's copyTo returns its own class.
            rItems.add((T) oItem.copyTo(pFolder));
        }
        return rItems;
    }

    /** Drops the BCC recipients from a copy that a recipient gets. */
    private static void removeBcc(final BasePimMessageItem oCopy)
    {
        // Reads the raw field rather than calling getRecipientType, so it runs on a fresh copy
        // without a session check.
        oCopy.recipients.removeIf(oRecipient -> PimRecipientType.BCC.equals(oRecipient.fields.get("RECIPIENT_TYPE")));
    }

    protected Object getFilterValue(final String sName) throws PimException
    {
        // UNREAD and IMPORTANCE go through their getters, so an item with no importance set
        // filters as NORMAL.
        return UNREAD.equals(sName) ? getUnread() : IMPORTANCE.equals(sName) ? getImportance() : super.getFilterValue(sName);
    }

    protected BasePimRecipientItem addRecipient(final String sEmailAddress, final PimRecipientType nType) throws PimException
    {
        // The recipient lives in this item's folder and is appended, so recipients keep the order
        // they were added in.
        BasePimRecipientItem rRecipient = new BasePimRecipientItem(this.folder);
        rRecipient.setEmailAddress(sEmailAddress);
        rRecipient.setRecipientType(nType);
        this.recipients.add(rRecipient);
        return rRecipient;
    }

    public String getName() throws PimException
    {
        // A SUBJECT field that is present, even if empty, wins over TEXT. Only the first line is
        // kept: "Lunch\r\nat noon" gives "Lunch".
        String sText = get(SUBJECT) != null ? getSubject() : getString(TEXT);
        return sText == null ? null : sText.split("\r?\n", 2)[0];
    }

    public void update() throws PimException
    {
        // An appointment must have both times before it is stored (error 59). A pattern is
        // validated first (error 60 or 61), so a refused update stores nothing.
        if (isAppointment() && (getStartTime() == null || getEndTime() == null))
        {
            throw new BasePimException(59);
        }
        if (this.recurrence != null)
        {
            this.recurrence.validate();
        }
        // The organizer is filled in only when none is set and a container exists, as the
        // formatted current user, so deliverTo can copy it as the sender of the meeting request.
        if (isAppointment() && get(ORGANIZER) == null && getContainer() != null)
        {
            set(ORGANIZER, BasePimAddressEntryItem.format(getContainer().getCurrentUser()));
        }
        super.update();
    }

    public void send() throws PimException
    {
        // Needs at least one recipient (19), and every address must be exactly one "@" between
        // non-empty parts with no spaces or angle brackets (71). "ann@host" passes, while "Ann
        // <ann@host>" and "ann@@host" fail, and nothing is sent when any address fails.
        check();
        if (this.recipients.isEmpty())
        {
            throw new BasePimException(19);
        }
        for (BasePimRecipientItem oRecipient : this.recipients)
        {
            String sAddress = oRecipient.getEmailAddress();
            if (sAddress == null || !sAddress.matches("[^@\\s<>]+@[^@\\s<>]+"))
            {
                throw new BasePimException(71);
            }
        }
        if (isAppointment())
        {
            // Appointments are stored, with their organizer filled in, before the container sends
            // them.
            update();
        }
        getContainer().send(this);
    }

    /** Stores in the mailbox what a recipient gets of this item: a copy, or for an appointment a meeting request. */
    protected void deliverTo(final BasePimFolder pRoot) throws PimException
    {
        BasePimMessageItem rItem;
        if (isAppointment())
        {
            // The request is a mail in the recipient's invitation folder. Its body comes from
            // TEXT, with an empty string when TEXT is unset, and its sender is this appointment's
            // organizer.
            rItem = new BasePimMessageItem(pRoot.getWellKnownFolder(PimFolderType.INVITATION), PimFolderItemsType.MAIL_ITEMS);
            rItem.fields.put(SUBJECT, getSubject());
            rItem.fields.put(BODY, getText() == null ? "" : getText());
            rItem.fields.put(SENDER, get(ORGANIZER));
            rItem.recipients = copyAll(this.recipients, rItem.folder);
            // The calendar copy is a full copyTo of this appointment, pattern and reminder
            // included, with its BCC recipients dropped as well.
            rItem.appointment = (BasePimMessageItem) copyTo(pRoot.getWellKnownFolder(PimFolderType.CALENDAR));
            removeBcc(rItem.appointment);
        }
        else
        {
            // Any other kind arrives as a plain copy in the inbox.
            rItem = (BasePimMessageItem) copyTo(pRoot.getWellKnownFolder(PimFolderType.INBOX));
        }
        removeBcc(rItem);
        // These fields are put directly, so setUnread's storeUnread is not called; the folder gets
        // the whole item through store instead.
        rItem.fields.put(TIME_RECEIVED, new Date());
        rItem.fields.put(UNREAD, Boolean.TRUE);
        rItem.folder.store(rItem);
    }

    public PimMessageItem forward() throws PimException
    {
        // Unlike reply, the forward has no recipients; the caller adds them. It is made in this
        // item's folder and is not stored.
        BasePimMessageItem rItem = new BasePimMessageItem(this.folder, PimFolderItemsType.MAIL_ITEMS);
        rItem.setSubject("FW: " + getSubject());
        rItem.setBody(getBody());
        rItem.attachments = copyAll(this.attachments, this.folder);
        return rItem;
    }

    public PimRecipientItems getRecipientItems() throws PimException
    {
        check();
        return new BasePimItems(this, this.recipients);
    }

    public String getSubject() throws PimException { return getString(SUBJECT); }

    public void setSubject(final String sSubject) throws PimException { set(SUBJECT, sSubject); }

    public String getBody() throws PimException { return getString(BODY); }

    public void setBody(final String sBody) throws PimException { set(BODY, sBody); }

    public PimImportanceType getImportance() throws PimException
    {
        // An unset importance reads as NORMAL.
        return get(IMPORTANCE) == null ? PimImportanceType.NORMAL : (PimImportanceType) get(IMPORTANCE);
    }

    public void setImportance(final PimImportanceType nImportance) throws PimException { set(IMPORTANCE, nImportance); }

    public boolean getUnread() throws PimException { return getBoolean(UNREAD); }

    public void setUnread(final boolean bUnread) throws PimException
    {
        set(UNREAD, bUnread);
        // The field is set first, then the folder is told, so the folder's unread record follows
        // the item's own field.
        this.folder.storeUnread(this, bUnread);
    }

    public PimAddressEntryItem getSender() throws PimException
    {
        // SENDER holds a formatted address string; deliverTo writes the organizer's string here on
        // meeting requests.
        return BasePimAddressEntryItem.parse(getString(SENDER));
    }

    public Date getTimeReceived() throws PimException { return getDate(TIME_RECEIVED); }

    public PimMailAttachmentItems getAttachmentItems() throws PimException
    {
        check();
        return new BasePimItems(this, this.attachments);
    }

    public boolean hasAttachment() throws PimException
    {
        check();
        return !this.attachments.isEmpty();
    }

    public PimMailMessageItem reply() throws PimException
    {
        BasePimMessageItem rItem = new BasePimMessageItem(this.folder, PimFolderItemsType.MAIL_ITEMS);
        rItem.setSubject("RE: " + getSubject());
        // The only recipient is the parsed sender, as TO.
        rItem.addRecipient(getSender().getEmailAddress(), PimRecipientType.TO);
        return rItem;
    }

    public PimMailMessageItem replyAll() throws PimException
    {
        BasePimMessageItem rItem = (BasePimMessageItem) reply();
        // Adds every non-BCC recipient except the current user and the sender, comparing addresses
        // case-insensitively and keeping TO or CC. A mail from s@x to me@x and a@x with b@x in CC,
        // read by me@x, gives TO s@x, TO a@x and CC b@x.
        String sSelf = getContainer().getCurrentUser().getEmailAddress();
        for (BasePimRecipientItem oRecipient : this.recipients)
        {
            String sAddress = oRecipient.getEmailAddress();
            if (!PimRecipientType.BCC.equals(oRecipient.getRecipientType()) && !sAddress.equalsIgnoreCase(sSelf)
                && !sAddress.equalsIgnoreCase(getSender().getEmailAddress()))
            {
                rItem.addRecipient(sAddress, oRecipient.getRecipientType());
            }
        }
        return rItem;
    }

    public PimAppointmentItem getAssociatedAppointmentItem() throws PimException
    {
        check();
        return this.appointment;
    }

    public void respond(final PimMeetingItemResponseType nResponse) throws PimException
    {
        check();
        // NONE changes nothing and sends no answer.
        if (nResponse.equals(PimMeetingItemResponseType.NONE))
        {
            return;
        }
        // ACCEPTED, and any value not tested below, marks the calendar copy BUSY and answers
        // "Accepted".
        PimBusyStatusType nStatus = PimBusyStatusType.BUSY;
        String sResponse = "Accepted";
        if (nResponse.equals(PimMeetingItemResponseType.TENTATIVE))
        {
            nStatus = PimBusyStatusType.TENTATIVE;
            sResponse = "Tentative";
        }
        else if (nResponse.equals(PimMeetingItemResponseType.DECLINED))
        {
            nStatus = null;
            sResponse = "Declined";
        }
        // A declined meeting has its calendar copy removed instead of re-stored with a status.
        if (nStatus != null)
        {
            this.appointment.fields.put(BUSY_STATUS, nStatus);
            this.appointment.folder.store(this.appointment);
        }
        else
        {
            this.appointment.folder.remove(this.appointment);
        }
        // reply addresses the answer to the sender, the organizer on a meeting request. The
        // subject then replaces "RE: ", so a declined "Team sync" is answered with "Declined: Team
        // sync".
        BasePimMessageItem oAnswer = (BasePimMessageItem) reply();
        oAnswer.setSubject(sResponse + ": " + getSubject());
        oAnswer.send();
    }

    public PimRecurrencePatternItem getRecurrencePatternItem() throws PimException
    {
        check();
        if (this.recurrence == null)
        {
            // Reading the pattern attaches an empty one; an empty pattern passes validate in
            // update.
            this.recurrence = new BasePimRecurrencePatternItem(this);
        }
        return this.recurrence;
    }

    public PimReminderItem getReminderItem() throws PimException
    {
        check();
        return this.reminder;
    }

    public PimReminderItem addReminderItem() throws PimException
    {
        check();
        // A new reminder in this item's folder replaces any earlier one, which is dropped.
        this.reminder = new BasePimReminderItem(this.folder);
        return this.reminder;
    }

    /** Gives the zone all-day events and recurrence days are reckoned in. */
    protected TimeZone getTimeZone()
    {
        // Falls back to the JVM default zone when the item has no container.
        return getContainer() == null ? TimeZone.getDefault() : getContainer().getTimeZone();
    }

    /** Gives the start of the day of the date in the time zone, moved by the days. */
    protected Date getDay(final Date oDate, final int nDays)
    {
        // Truncates to midnight in the zone, then moves by whole days. Calendar.add keeps month
        // ends and daylight-saving shifts right, so 14:30 on some day with nDays 1 gives 00:00 of
        // the next day.
        Calendar oCalendar = Calendar.getInstance(getTimeZone());
        oCalendar.setTime(oDate);
        oCalendar.set(Calendar.HOUR_OF_DAY, 0);
        oCalendar.set(Calendar.MINUTE, 0);
        oCalendar.set(Calendar.SECOND, 0);
        oCalendar.set(Calendar.MILLISECOND, 0);
        oCalendar.add(Calendar.DATE, nDays);
        return oCalendar.getTime();
    }

    /** Gives the start, all-day events from the start of their day; read without a session check. */
    protected Date getStart()
    {
        Date oStart = (Date) this.fields.get(START_DATE);
        // An all-day event starts at midnight of its start day, whatever time was stored.
        return oStart != null && Boolean.TRUE.equals(this.fields.get(ALL_DAY_EVENT)) ? getDay(oStart, 0) : oStart;
    }

    /** Gives the end, all-day events at the end of their last day; read without a session check. */
    protected Date getEnd()
    {
        Date oEnd = (Date) this.fields.get(END_DATE);
        Date oStart = getStart();
        if (Boolean.TRUE.equals(this.fields.get(ALL_DAY_EVENT)) && oStart != null)
        {
            // A missing end, or one not after the start, gives a single day. Otherwise 1 ms is
            // taken off before rounding up, so an end of 00:00 on day 3 stays 00:00 on day 3,
            // while 10:00 on day 3 becomes 00:00 on day 4.
            return oEnd == null || !oEnd.after(oStart) ? getDay(oStart, 1) : getDay(new Date(oEnd.getTime() - 1), 1);
        }
        return oEnd;
    }

    public Date getStartTime() throws PimException
    {
        check();
        return getStart();
    }

    public void setStartTime(final Date oStartTime) throws PimException { set(START_DATE, oStartTime); }

    public Date getEndTime() throws PimException
    {
        check();
        return getEnd();
    }

    public void setEndTime(final Date oEndTime) throws PimException { set(END_DATE, oEndTime); }

    public int getDuration() throws PimException
    {
        Date oStart = getStartTime();
        Date oEnd = getEndTime();
        // Whole minutes, truncated; 0 when either time is missing. A one-day all-day event gives
        // 1440.
        return oStart == null || oEnd == null ? 0 : (int) ((oEnd.getTime() - oStart.getTime()) / 60000);
    }

    public String getLocation() throws PimException { return getString(LOCATION); }

    public void setLocation(final String sLocation) throws PimException { set(LOCATION, sLocation); }

    public String getText() throws PimException { return getString(TEXT); }

    public void setText(final String sText) throws PimException { set(TEXT, sText); }

    public boolean isAllDayEvent() throws PimException { return getBoolean(ALL_DAY_EVENT); }

    public void setAllDayEvent(final boolean bAllDayEvent) throws PimException { set(ALL_DAY_EVENT, bAllDayEvent); }

    public PimAddressEntryItem getOrganizer() throws PimException
    {
        return BasePimAddressEntryItem.parse(getString(ORGANIZER));
    }

    public void setType(final PimCalendarType nType) throws PimException { set("TYPE", nType); }

    public PimCalendarType getType() throws PimException { return (PimCalendarType) get("TYPE"); }

    public void setBusyStatusType(final PimBusyStatusType nBusyStatus) throws PimException { set(BUSY_STATUS, nBusyStatus); }

    /** Gives the busy status the appointment shows, BUSY where none is set. */
    protected PimBusyStatusType getBusyStatusType()
    {
        // Read straight from the map with no session check; BUSY when unset.
        Object oStatus = this.fields.get(BUSY_STATUS);
        return oStatus == null ? PimBusyStatusType.BUSY : (PimBusyStatusType) oStatus;
    }

    /**
     * setStartTime and setStartDate write the same START_DATE field. This getter returns the raw
     * value, while getStartTime widens all-day events.
     */
    public Date getStartDate() throws PimException { return getDate(START_DATE); }

    public void setStartDate(final Date oStartDate) throws PimException { set(START_DATE, oStartDate); }

    public Date getDueDate() throws PimException { return getDate(DUE_DATE); }

    public void setDueDate(final Date oDueDate) throws PimException { set(DUE_DATE, oDueDate); }

    public PimTaskStatusType getStatus() throws PimException
    {
        // An unset status reads as NOT_COMPLETE.
        return get("STATUS") == null ? PimTaskStatusType.NOT_COMPLETE : (PimTaskStatusType) get("STATUS");
    }

    public void setStatus(final PimTaskStatusType nStatus) throws PimException { set("STATUS", nStatus); }
}
