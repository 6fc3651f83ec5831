package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a Notes Folder.
 */

public interface PimNotes extends PimFolder {
	
    /**
     * Gets the collection of Notes items in this Notes folder.
     * 
     * @see PimNotesItems
     * @see PimFolder#getMessageItems()
     * 
     * @return PimNotesItems - the collection of Notes items
     *         in this Notes folder.
     * 
     * @exception PimException
     */
    PimNotesItems getNotesItems() throws PimException;
}
