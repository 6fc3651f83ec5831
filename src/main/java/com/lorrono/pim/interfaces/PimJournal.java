package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a Journal Folder.
 */

public interface PimJournal extends PimFolder {
	
    /**
     * Gets the collection of Journal items in this Journal folder.
     * 
     * @see PimJournalItems
     * @see PimFolder#getMessageItems()
     * 
     * @return PimJournalItems - the collection of Journal items
     *         in this Journal folder.
     * 
     * @exception PimException
     */
    PimJournalItems getJournalItems() throws PimException;
}
