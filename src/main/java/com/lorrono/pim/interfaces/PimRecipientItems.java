package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a collection of Recipient Items.
 */

public interface PimRecipientItems extends PimItems {
	
    /**
     * Gets the Recipient Item with the specified index.
     * 
     * @param index - the index.
     * 
     * @return PimRecipientItem - the Recipient Item.
     * 
     * @exception PimException
     * 
     * @see PimItems#getItem(int)
     * @see PimRecipientItem
     */
    PimRecipientItem getRecipientItem(int index) throws PimException;
	
    /**
     * Gets the Recipient Item with the specified id.
     * 
     * @param id - the id.
     * 
     * @return PimRecipientItem - the Recipient Item.
     * 
     * @exception PimException
     * 
     * @see PimItems#getItem(String)
     * @see PimRecipientItem
     */
    PimRecipientItem getRecipientItem(String id) throws PimException;
    
	/**
	 * Creates a new Recipient item. 
	 * 
	 * @return an empty recipient item in memory.
	 * 
	 * @see PimItems#addItem()
	 * @see PimRecipientItem 
	 * 
	 * @exception PimException
	 */
	PimRecipientItem addRecipientItem() throws PimException;
	
	/**
	 * Gets the recipient at the beginning of the list
	 * 
     * @see PimItems#getFirstItem()
	 * 
	 * @exception PimException
	 * @return PimRecipientItem - first PimRecipientItem in a PimRecipientItems collection
	 * 
 	 */
	PimRecipientItem getFirstRecipientItem() throws PimException;
	
	/**
	 * Gets the next recipient in the list
	 * 
     * @see PimItems#getNextItem()
	 * 
	 * @exception PimException
	 * @return PimRecipientItem - next PimRecipientItem in a PimRecipientItems collection
	 * 
	 */
	PimRecipientItem getNextRecipientItem() throws PimException;
	
	/**
	 * Gets the recipient at the end of the list
	 * 
     * @see PimItems#getLastItem()
	 
	 * @exception PimException
	 * @return PimRecipientItem - last PimRecipientItem in a PimRecipientItems collection
	 * 
	 */
	PimRecipientItem getLastRecipientItem() throws PimException;
	
	/**
	 * Gets the previous recipient in the list
	 * 
     * @see PimItems#getPreviousItem()
	 * 
	 * @exception PimException
	 * @return PimRecipientItem - previous PimRecipientItem in a PimRecipientItems collection
	 * 
	 */
	PimRecipientItem getPreviousRecipientItem() throws PimException;
}
