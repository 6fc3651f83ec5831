/*
 * Stores an appointment's recurrence pattern in its own field map and takes missing values from
 * its appointment's start time and time zone. Days of the week must be names in DAYS, and days of
 * the month numbers from 1 to 31. Each create method rebuilds the whole map through create and
 * restores the old map when any setter refuses. validate runs from the appointment's update to
 * check the type, and to check the end date against the start as it is then.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternMonthType;
import com.lorrono.pim.PimRecurrencePatternNthType;
import com.lorrono.pim.PimRecurrencePatternType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimRecurrencePatternItem;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The recurrence pattern of an appointment. Day names are PimRecurrencePatternDayType names,
 * months PimRecurrencePatternMonthType names; days are reckoned in the container's time zone.
 */
public class BasePimRecurrencePatternItem extends BasePimItem implements PimRecurrencePatternItem
{
    /**
     * The accepted day names: the DAY, WEEKDAY and WEEKEND_DAY groups as well as the seven
     * weekdays.
     */
    private static final List<PimRecurrencePatternDayType> DAYS = Arrays.asList(PimRecurrencePatternDayType.DAY,
        PimRecurrencePatternDayType.WEEKDAY, PimRecurrencePatternDayType.WEEKEND_DAY, PimRecurrencePatternDayType.SUNDAY,
        PimRecurrencePatternDayType.MONDAY, PimRecurrencePatternDayType.TUESDAY, PimRecurrencePatternDayType.WEDNESDAY,
        PimRecurrencePatternDayType.THURSDAY, PimRecurrencePatternDayType.FRIDAY, PimRecurrencePatternDayType.SATURDAY);
    /**
     * Indexed by Calendar.MONTH, which counts January as 0, so the order must stay January to
     * December.
     */
    private static final PimRecurrencePatternMonthType[] MONTHS = {PimRecurrencePatternMonthType.JANUARY,
        PimRecurrencePatternMonthType.FEBRUARY, PimRecurrencePatternMonthType.MARCH, PimRecurrencePatternMonthType.APRIL,
        PimRecurrencePatternMonthType.MAY, PimRecurrencePatternMonthType.JUNE, PimRecurrencePatternMonthType.JULY,
        PimRecurrencePatternMonthType.AUGUST, PimRecurrencePatternMonthType.SEPTEMBER, PimRecurrencePatternMonthType.OCTOBER,
        PimRecurrencePatternMonthType.NOVEMBER, PimRecurrencePatternMonthType.DECEMBER};
    private static final String DAYS_OF_WEEK = "DAYS_OF_WEEK";
    private static final String DAYS_OF_MONTH = "DAYS_OF_MONTH";
    /**
     * Kept apart from the appointment's own END_DATE; this is when the repeats stop.
     */
    private static final String END = "RECURRENCE_END_DATE";

    /**
     * Not final because copyFor points a copy at its new appointment.
     */
    private BasePimMessageItem appointment;

    public BasePimRecurrencePatternItem(final BasePimMessageItem pAppointment)
    {
        super(pAppointment.folder);
        this.appointment = pAppointment;
    }

    protected BasePimRecurrencePatternItem copyFor(final BasePimMessageItem pAppointment)
    {
        // copyTo leaves the copy pointing at this pattern's appointment, so it is pointed at the
        // new one here.
        BasePimRecurrencePatternItem rItem = (BasePimRecurrencePatternItem) copyTo(pAppointment.folder);
        rItem.appointment = pAppointment;
        return rItem;
    }

    /** Checks the pattern before its appointment is stored. */
    protected void validate() throws PimException
    {
        // Any stored field needs a type (60). The end date is then set again so that it is checked
        // against the appointment's current start, which may have moved since the end date was set
        // (61).
        if (!this.fields.isEmpty() && get("TYPE") == null)
        {
            throw new BasePimException(60);
        }
        setRecurrenceEndDate(getRecurrenceEndDate());
    }

    private Calendar getStart() throws PimException
    {
        // Callers check that the appointment has a start first; an all-day start is already
        // midnight in this zone.
        Calendar rStart = Calendar.getInstance(this.appointment.getTimeZone());
        rStart.setTime(this.appointment.getStartTime());
        return rStart;
    }

    public void setType(final PimRecurrencePatternType nType) throws PimException
    {
        // create relies on this throw coming before it calls nType.equals.
        if (nType == null)
        {
            throw new BasePimException(60);
        }
        set("TYPE", nType);
    }

    public PimRecurrencePatternType getType() throws PimException { return (PimRecurrencePatternType) get("TYPE"); }

    public void setInterval(final int nInterval) throws PimException { set("INTERVAL", nInterval); }

    /**
     * An unset interval reads as 1.
     */
    public int getInterval() throws PimException { return get("INTERVAL") == null ? 1 : (Integer) get("INTERVAL"); }

    public void setDaysOfWeek(final Vector oDaysOfWeek) throws PimException
    {
        Vector<String> oDays = new Vector<String>();
        // A null vector stores an empty list. Any day name not in DAYS throws 55 before anything
        // is set, so the stored days are left as they were.
        for (Object oDay : oDaysOfWeek == null ? new Vector() : oDaysOfWeek)
        {
            if (DAYS.stream().noneMatch(nDay -> nDay.getName().equals(text(oDay))))
            {
                throw new BasePimException(55);
            }
            oDays.add(text(oDay));
        }
        set(DAYS_OF_WEEK, oDays);
    }

    public Vector getDaysOfWeek() throws PimException { return (Vector) get(DAYS_OF_WEEK); }

    public void setDaysOfMonth(final Vector oDaysOfMonth) throws PimException
    {
        Vector<String> oDays = new Vector<String>();
        for (Object oDay : oDaysOfMonth == null ? new Vector() : oDaysOfMonth)
        {
            // Accepts only plain digit strings from 1 to 31, so "0", "32", "-1" and "1st" all
            // throw 56.
            if (!text(oDay).matches("\\d+") || Integer.parseInt(text(oDay)) < 1 || Integer.parseInt(text(oDay)) > 31)
            {
                throw new BasePimException(56);
            }
            oDays.add(text(oDay));
        }
        set(DAYS_OF_MONTH, oDays.isEmpty() ? null : oDays);
    }

    public Vector getDaysOfMonth() throws PimException
    {
        // With no stored days, a monthly or yearly pattern repeats on the start's day of the
        // month: a start on the 15th gives ["15"]. The result is not stored.
        if (get(DAYS_OF_MONTH) == null && getType() != null && this.appointment.getStartTime() != null
            && (getType().equals(PimRecurrencePatternType.MONTHLY) || getType().equals(PimRecurrencePatternType.YEARLY)))
        {
            return new Vector<String>(Arrays.asList(String.valueOf(getStart().get(Calendar.DAY_OF_MONTH))));
        }
        return (Vector) get(DAYS_OF_MONTH);
    }

    public Vector getMonthsOfYear() throws PimException
    {
        // Derived only for yearly patterns, as the name of the start's month; null for any other
        // pattern.
        if (getType() == null || !getType().equals(PimRecurrencePatternType.YEARLY) || this.appointment.getStartTime() == null)
        {
            return null;
        }
        return new Vector<String>(Arrays.asList(MONTHS[getStart().get(Calendar.MONTH)].getName()));
    }

    public PimRecurrencePatternNthType getNthType() throws PimException
    {
        check();
        // The patterns made here repeat on days of the week or month, never on an Nth weekday.
        return null;
    }

    public void setNoOfOccurrences(final int nOccurrences) throws PimException { set("NO_OF_OCCURRENCES", nOccurrences); }

    public int getNoOfOccurrences() throws PimException
    {
        // -1 means no count is set; createWeeklyNoOfInstances also stores -1.
        return get("NO_OF_OCCURRENCES") == null ? -1 : (Integer) get("NO_OF_OCCURRENCES");
    }

    public void setNoOfInstances(final int nInstances) throws PimException { set("NO_OF_INSTANCES", nInstances); }

    public void setRecurrenceEndDate(final Date oEndDate) throws PimException
    {
        Date oStart = this.appointment.getStartTime();
        // An end equal to the start is allowed. No check is made when either date is null.
        if (oEndDate != null && oStart != null && oEndDate.before(oStart))
        {
            throw new BasePimException(61);
        }
        set(END, oEndDate);
    }

    public Date getRecurrenceEndDate() throws PimException { return getDate(END); }

    /** Makes the pattern anew, its days too; a refused call leaves the pattern as it was. */
    private void create(final PimRecurrencePatternType nType, final Date oEndDate, final int nOccurrences, final int nInterval,
        final Vector oDays) throws PimException
    {
        check();
        // The old map is kept and a fresh one filled, so a refused setter restores the old pattern
        // whole. An end date is stored in place of an occurrence count, and days are stored only
        // for weekly and monthly patterns.
        Map<String, Object> oFields = this.fields;
        this.fields = new LinkedHashMap<String, Object>();
        try
        {
            setType(nType);
            setInterval(nInterval);
            if (oEndDate == null)
            {
                setNoOfOccurrences(nOccurrences);
            }
            else
            {
                setRecurrenceEndDate(oEndDate);
            }
            if (nType.equals(PimRecurrencePatternType.WEEKLY))
            {
                setDaysOfWeek(oDays);
            }
            else if (nType.equals(PimRecurrencePatternType.MONTHLY))
            {
                setDaysOfMonth(oDays);
            }
        }
        catch (PimException e)
        {
            this.fields = oFields;
            throw e;
        }
    }

    public void createDailyEveryNDays(final Date oEndDate, final int nInterval) throws PimException
    {
        // A null end date here stores an occurrence count of 0.
        create(PimRecurrencePatternType.DAILY, oEndDate, 0, nInterval, null);
    }

    public void createDailyEveryNDays(final int nOccurrences, final int nInterval) throws PimException
    {
        create(PimRecurrencePatternType.DAILY, null, nOccurrences, nInterval, null);
    }

    public void createWeeklyEveryNWeeks(final Date oEndDate, final int nInterval, final Vector oDays) throws PimException
    {
        create(PimRecurrencePatternType.WEEKLY, oEndDate, 0, nInterval, oDays);
    }

    public void createWeeklyEveryNWeeks(final int nOccurrences, final int nInterval, final Vector oDays) throws PimException
    {
        create(PimRecurrencePatternType.WEEKLY, null, nOccurrences, nInterval, oDays);
    }

    public void createWeeklyNoOfInstances(final int nInstances, final int nInterval, final Vector oDays) throws PimException
    {
        create(PimRecurrencePatternType.WEEKLY, null, -1, nInterval, oDays);
        // The count goes into the fresh map after create, outside its rollback.
        setNoOfInstances(nInstances);
    }

    public void createMonthlyEveryNMonths(final Date oEndDate, final int nInterval, final Vector oDays) throws PimException
    {
        create(PimRecurrencePatternType.MONTHLY, oEndDate, 0, nInterval, oDays);
    }

    public void createMonthlyEveryNMonths(final int nOccurrences, final int nInterval, final Vector oDays) throws PimException
    {
        create(PimRecurrencePatternType.MONTHLY, null, nOccurrences, nInterval, oDays);
    }

    public void createYearlyEveryNYears(final Date oEndDate, final int nInterval) throws PimException
    {
        create(PimRecurrencePatternType.YEARLY, oEndDate, 0, nInterval, null);
    }

    public void createYearlyEveryNYears(final int nOccurrences, final int nInterval) throws PimException
    {
        create(PimRecurrencePatternType.YEARLY, null, nOccurrences, nInterval, null);
    }
}
