package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents an Reminder item.
 */

public interface PimReminderItem extends PimItem {
	
	/**
	 * Sets the NoOfMinutesBeforeStart on this reminder item.
	 * 
	 * @param noOfMinutes - no of minutes before start of the recurrence.
	 * 
	 * @exception PimException
	 * @return void
	 */
	void setNoOfMinutesBeforeStart(long noOfMinutes) throws PimException;
	
	/**
	 * Gets the NoOfMinutesBeforeStart on this reminder item.
	 * 
	 * @exception PimException
	 * @return NoOfMinutesBeforeStart as long.
	 */
	long getNoOfMinutesBeforeStart() throws PimException;
}
