package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

import java.util.Date;

/**
 * This interface represents the Filter collection for a collection of Task Items.
 */

public interface PimTaskItemFilter extends PimMessageItemFilter {
	
	/**
	 * Sets the Subject on this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @param subject - subject string to be filtered on.
	 * 
	 * @see PimMessageItems#getMessageItemFilter()
	 * 
	 * @exception PimException
	 * @return void
	 */
	void setSubject(String subject) throws PimException;
	
	/**
	 * sets the StartDate on this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @exception PimException
	 * @param startDate - StartDate to be filtered
	 *
	 */
	void setStartDate(Date startDate) throws PimException;
		
	/**
	 * sets the DueDate on this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @exception PimException
	 * @param dueDate - DueDate to be filtered
	 *
	 */
	void setDueDate(Date dueDate) throws PimException;
	
}
