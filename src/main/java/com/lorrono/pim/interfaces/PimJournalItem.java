package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

import java.util.Date;

/**
 * This interface represents a Journal Item.
 */

public interface PimJournalItem extends PimMessageItem {
	
    /**
     * Gets the Subject of the Journal Item.
     * 
     * @return String containing the subject of the Journal Item.
     * 
     * @exception PimException
     */
    String getSubject() throws PimException;
	
    /**
     * Gets the Start Time of the Journal Item.
     * 
     * @return Date containing the Start Time.
     * 
     * @exception PimException
     */
    Date getStartTime() throws PimException;
	
    /**
     * Gets the Duration of the Journal Item.
     * 
     * @return int containing the Duration.
     * 
     * @exception PimException
     */
    int getDuration() throws PimException;
	
    /**
     * Sets the Subject of the Journal Item.
     * 
     * @param subject - a String containing the Subject of the Journal Item.
     * 
     * @exception PimException
     */
    void setSubject(String subject) throws PimException;
	
    /**
     * Sets the Start Time of the Journal Item.
     * 
     * @param startTime - a Date containing the Start Time of the Journal Item.
     * 
     * @exception PimException
     */
    void setStartTime(Date startTime) throws PimException;
	
    /**
     * Gets the End Time of the Journal Item.
     * 
     * @return Date containing the End Time.
     * 
     * @exception PimException
     */
    Date getEndTime() throws PimException;
	
    /**
     * Sets the End Time of the Journal Item.
     * 
     * @param endTime - a Date containing the End Time of the Journal Item.
     * 
     * @exception PimException
     */
    void setEndTime(Date endTime) throws PimException;
}
