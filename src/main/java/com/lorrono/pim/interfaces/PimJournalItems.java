package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a collection of Journal Items.
 */

public interface PimJournalItems extends PimMessageItems {
	
    /**
     * Gets the Journal Item with the specified index.
     * 
     * @param index - the index.
     * 
     * @return PimJournalItem - the Journal Item.
     * 
     * @exception PimException
     * 
     * @see PimMessageItems#getMessageItem(int)
     * @see PimJournalItem
     */
    PimJournalItem getJournalItem(int index) throws PimException;
	
    /**
     * Gets the Journal Item with the specified id.
     * 
     * @param id - the id.
     * 
     * @return PimJournalItem - the Journal Item.
     * 
     * @exception PimException
     * 
     * @see PimMessageItems#getMessageItem(String)
     * @see PimJournalItem
     */
    PimJournalItem getJournalItem(String id) throws PimException;
	
	/**
	 * Creates a new Journal item and saves it to PIM store.
	 * 
	 * @return an empty Journal item in memory.
	 * 
     * @see PimMessageItems#addMessageItem()
	 * @see PimJournalItem
	 * 
	 * @exception PimException
	 */
	PimJournalItem addJournalItem() throws PimException;
	
	/**
	 * Gets the Journal Item at the beginning of the list
	 * 
     * @see PimMessageItems#getFirstMessageItem()
	 * 
	 * @exception PimException
	 * @return PimJournalItem - first PimJournalItem in a PimJournalItems collection
	 * 
 	 */
	PimJournalItem getFirstJournalItem() throws PimException;
	
	/**
	 * Gets the next Journal Item in the list
	 * 
     * @see PimMessageItems#getNextMessageItem()
	 * 
	 * @exception PimException
	 * @return PimJournalItem - next PimJournalItem in a PimJournalItems collection
	 * 
	 */
	PimJournalItem getNextJournalItem() throws PimException;
	
	/**
	 * Gets the Journal Item at the end of the list
	 * 
     * @see PimMessageItems#getLastMessageItem()
	 
	 * @exception PimException
	 * @return PimJournalItem - last PimJournalItem in a PimJournalItems collection
	 * 
	 */
	PimJournalItem getLastJournalItem() throws PimException;
	
	/**
	 * Gets the previous Journal Item in the list
	 * 
     * @see PimMessageItems#getPreviousMessageItem()
	 * 
	 * @exception PimException
	 * @return PimJournalItem - previous PimJournalItem in a PimJournalItems collection
	 * 
	 */
	PimJournalItem getPreviousJournalItem() throws PimException;
}
