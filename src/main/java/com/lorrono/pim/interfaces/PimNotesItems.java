package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a collection of Notes Items.
 */

public interface PimNotesItems extends PimMessageItems {
	
    /**
     * Gets the Notes Item with the specified index.
     * 
     * @param index - the index.
     * 
     * @return PimNotesItem - the Notes Item.
     * 
     * @exception PimException
     * 
     * @see PimMessageItems#getMessageItem(int)
     * @see PimNotesItem
     */
    PimNotesItem getNotesItem(int index) throws PimException;
	
    /**
     * Gets the Notes Item with the specified id.
     * 
     * @param id - the id.
     * 
     * @return PimNotesItem - the Notes Item.
     * 
     * @exception PimException
     * 
     * @see PimMessageItems#getMessageItem(String)
     * @see PimNotesItem
     */
    PimNotesItem getNotesItem(String id) throws PimException;
    
	/**
	 * Creates a new Notes item and saves it in folder. 
	 * 
	 * @return an empty Notes item in memory.
	 * 
	 * @see PimMessageItems#addMessageItem()
	 * @see PimNotesItem 
	 * 
	 * @exception PimException
	 */
	PimNotesItem addNotesItem() throws PimException;
	
	/**
	 * Gets the Notes Item ita at the beginning of the list
	 * 
     * @see PimMessageItems#getFirstMessageItem()
	 * 
	 * @exception PimException
	 * @return PimNotesItem - first PimNotesItem in a PimNotesItems collection
	 * 
 	 */
	PimNotesItem getFirstNotesItem() throws PimException;
	
	/**
	 * Gets the next Notes Item ita in the list
	 * 
     * @see PimMessageItems#getNextMessageItem()
	 * 
	 * @exception PimException
	 * @return PimNotesItem - next PimNotesItem in a PimNotesItems collection
	 * 
	 */
	PimNotesItem getNextNotesItem() throws PimException;
	
	/**
	 * Gets the Notes Item ita at the end of the list
	 * 
     * @see PimMessageItems#getLastMessageItem()
	 
	 * @exception PimException
	 * @return PimNotesItem - last PimNotesItem in a PimNotesItems collection
	 * 
	 */
	PimNotesItem getLastNotesItem() throws PimException;
	
	/**
	 * Gets the previous Notes Item in the list
	 * 
     * @see PimMessageItems#getPreviousMessageItem()
	 * 
	 * @exception PimException
	 * @return PimNotesItem - previous PimNotesItem in a PimNotesItems collection
	 * 
	 */
	PimNotesItem getPreviousNotesItem() throws PimException;
}
