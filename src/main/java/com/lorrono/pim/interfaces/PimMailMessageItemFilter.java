package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.exceptions.PimException;

import java.util.Date;

/**
 * This interface represents the Filter collection for a collection of Mail Message Items.
 */

public interface PimMailMessageItemFilter extends PimMessageItemFilter {
	
	/**
	 * Sets the Sender on the this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @param sender - name of message Sender.
	 * 
	 * @see PimMessageItems#getMessageItemFilter()
	 * 
	 * @exception PimException
	 */
	void setSender(String sender) throws PimException;
	
	/**
	 * Sets the Unread Status on the this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @param unread - value to set.
	 * 
	 * @see PimMessageItems#getMessageItemFilter()
	 * 
	 * @exception PimException
	 */
	void setUnread(boolean unread) throws PimException;
	
	/**
	 * Sets the Importance Status on the this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @param importance - value to set.
	 * 
	 * @see PimMessageItems#getMessageItemFilter()
	 * 
	 * @exception PimException
	 */
	void setImportance(PimImportanceType importance) throws PimException;
	
	/**
	 * Sets the Start Time on this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @param startTime - Start Time to be filtered on.
	 * 
	 * @see PimMessageItems#getMessageItemFilter()
	 * 
	 * @exception PimException
	 */
	void setStartTime(Date startTime) throws PimException;
	
	/**
	 * Sets the End Time on this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @param endTime - End Time to be filtered on.
	 * 
	 * @see PimMessageItems#getMessageItemFilter()
	 * 
	 * @exception PimException
	 */
	void setEndTime(Date endTime) throws PimException;
	
	/**
	 * Sets the Subject on this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @param subject - Subject to be set.
	 * 
	 * @see PimMessageItems#getMessageItemFilter()
	 * 
	 * @exception PimException
	 */
	void setSubject(String subject) throws PimException;
	
	/**
	 * Sets the Body on this filter.
	 * 
	 * <p>This is a Filter Property.
	 * 
	 * @param body - Body to be set.
	 * 
	 * @see PimMessageItems#getMessageItemFilter()
	 * 
	 * @exception PimException
	 */
	void setBody(String body) throws PimException;
}
