package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a Task Folder.
 */

public interface PimTask extends PimFolder {
	
    /**
     * Gets the collection of Task items in this Task folder.
     * 
     * @see PimTaskItems
     * @see PimFolder#getMessageItems()
     * 
     * @return PimTaskItems - the collection of Task items
     *         in this Task folder.
     * 
     * @exception PimException
     */
    PimTaskItems getTaskItems() throws PimException;
	
}
