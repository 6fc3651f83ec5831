package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimTaskStatusType;
import com.lorrono.pim.exceptions.PimException;

import java.util.Date;

/**
 * This interface represents a Task item.
 */

public interface PimTaskItem extends PimMessageItem {
    
    /**
     * sets the subject on the task item.
     * 
     * @exception PimException
     *
     * @return void
     */
    void setSubject(String subject) throws PimException;
	
    /**
     * gets the subject on this task item.
     * 
     * @exception PimException
     *
     * @return String containing the subject
     */
    String getSubject() throws PimException;
	
    /**
     * sets the StartDate on the task item.
     * 
     * @exception PimException
     *
     * @return void
     */
    void setStartDate(Date startDate) throws PimException;
	
    /**
     * gets the StartDate on this task item.
     * 
     * @exception PimException
     *
     * @return Date object containing the startDate
     */
    Date getStartDate() throws PimException;
    
    
    /**
     * sets the DueDate on the task item.
     * 
     * @exception PimException
     *
     * @return void
     */
    void setDueDate(Date dueDate) throws PimException;
	
    /**
     * gets the DueDate on this task item.
     * 
     * @exception PimException
     *
     * @return Date object containing the DueDate
     */
    Date getDueDate() throws PimException;
    
    
    /**
     * sets the text on the task item.
     * 
     * @exception PimException
     *
     * @return void
     */
    void setText(String text) throws PimException;
	
    /**
     * gets the text for this task item.
     * 
     * @exception PimException
     *
     * @return String containing the text
     */
    String getText() throws PimException;
    
    /**
     * sets the status on the task item.
     * 
     * @exception PimException
     * 
     * @see PimTaskStatusType
     *
     * @return void
     */
    void setStatus(PimTaskStatusType status) throws PimException;
	
    /**
     * gets the status on this task item.
     * 
     * @exception PimException
     *
     * @return PimTaskStatusType object containing the status
     */
    PimTaskStatusType getStatus() throws PimException;
}
