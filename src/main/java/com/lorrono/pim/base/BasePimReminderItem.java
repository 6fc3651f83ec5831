/*
 * Stores a reminder's lead time, in minutes before the start, as the MINUTES_BEFORE_START value
 * among the base item's fields.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimReminderItem;

/**
 * The reminder of an appointment: the minutes before its start.
 */
public class BasePimReminderItem extends BasePimItem implements PimReminderItem
{
    public BasePimReminderItem(final BasePimFolder pFolder)
    {
        super(pFolder);
    }

    public void setNoOfMinutesBeforeStart(final long nMinutes) throws PimException { set("MINUTES_BEFORE_START", nMinutes); }

    public long getNoOfMinutesBeforeStart() throws PimException
    {
        // An unset value reads as 0; a stored value must be a Long, which the long given to the
        // setter becomes by boxing, or the cast fails.
        return get("MINUTES_BEFORE_START") == null ? 0 : (Long) get("MINUTES_BEFORE_START");
    }
}
