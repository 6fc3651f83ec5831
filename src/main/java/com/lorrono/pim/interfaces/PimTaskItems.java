package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a collection of Task Items.
 */

public interface PimTaskItems extends PimMessageItems {
	
    /**
     * Gets the Task Item with the specified index.
     * 
     * @param index - the index.
     * 
     * @return PimTaskItem - the Task Item.
     * 
     * @exception PimException
     * 
     * @see PimMessageItems#getMessageItem(int)
     * @see PimTaskItem
     */
    PimTaskItem getTaskItem(int index) throws PimException;
    
    /**
	 * Gets the TaskItem Filter.
	 * 
	 * @exception PimException
	 * @return PimTaskItemFilter - the Task Item Filter
	 * 
	 * @see PimTaskItemFilter
  	 */
	PimTaskItemFilter getTaskItemFilter() throws PimException;
	
    /**
     * Gets the Task Item with the specified id.
     * 
     * @param id - the id.
     * 
     * @return PimTaskItem - the Task Item.
     * 
     * @exception PimException
     * 
     * @see PimMessageItems#getMessageItem(String)
     * @see PimTaskItem
     */
    PimTaskItem getTaskItem(String id) throws PimException;
    
	/**
	 * Creates a new Task item and saves it in folder. 
	 * 
	 * @return an empty Task item in memory.
	 * 
	 * @see PimMessageItems#addMessageItem()
	 * @see PimTaskItem 
	 * 
	 * @exception PimException
	 */
	PimTaskItem addTaskItem() throws PimException;
	
	/**
	 * Gets the task item ita at the beginning of the list
	 * 
     * @see PimMessageItems#getFirstMessageItem()
	 * 
	 * @exception PimException
	 * @return PimTaskItem - first PimTaskItem in a PimTaskItems collection
	 * 
 	 */
	PimTaskItem getFirstTaskItem() throws PimException;
	
	/**
	 * Gets the next task item ita in the list
	 * 
     * @see PimMessageItems#getNextMessageItem()
	 * 
	 * @exception PimException
	 * @return PimTaskItem - next PimTaskItem in a PimTaskItems collection
	 * 
	 */
	PimTaskItem getNextTaskItem() throws PimException;
	
	/**
	 * Gets the task item ita at the end of the list
	 * 
     * @see PimMessageItems#getLastMessageItem()
	 
	 * @exception PimException
	 * @return PimTaskItem - last PimTaskItem in a PimTaskItems collection
	 * 
	 */
	PimTaskItem getLastTaskItem() throws PimException;
	
	/**
	 * Gets the previous task item ita in the list
	 * 
     * @see PimMessageItems#getPreviousMessageItem()
	 * 
	 * @exception PimException
	 * @return PimTaskItem - previous PimTaskItem in a PimTaskItems collection
	 * 
	 */
	PimTaskItem getPreviousTaskItem() throws PimException;
}
