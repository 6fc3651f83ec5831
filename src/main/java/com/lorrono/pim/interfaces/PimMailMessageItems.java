package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a collection of Mail Message Items.
 */

public interface PimMailMessageItems extends PimMessageItems {
	
    /**
     * Gets the Mail Message Item Filter.
     * 
     * @return PimMailMessageItemFilter - the Mail Message Item Filter.
     * 
     * @exception PimException
     */
    PimMailMessageItemFilter getMailMessageItemFilter() throws PimException;
	
    /**
     * Gets the Mail Message Item with the specified index.
     * 
     * @param index - the index.
     * 
     * @return PimMailMessageItem - the Mail Message Item.
     * 
     * @exception PimException
     * 
     * @see PimMessageItems#getMessageItem(int)
     * @see PimMailMessageItem
     */
    PimMailMessageItem getMailMessageItem(int index) throws PimException;
	
    /**
     * Gets the Mail Message Item with the specified id.
     * 
     * @param id - the id.
     * 
     * @return PimMailMessageItem - the Mail Message Item.
     * 
     * @exception PimException
     * 
     * @see PimMessageItems#getMessageItem(String)
     * @see PimMailMessageItem
     */
    PimMailMessageItem getMailMessageItem(String id) throws PimException;
    
	/**
	 * Creates a new Mail item and saves it in folder. 
	 * 
	 * @return an empty Mail item in memory.
	 * 
	 * @see PimMessageItems#addMessageItem()
	 * @see PimMailItem 
	 * 
	 * @exception PimException
	 */
	PimMailItem addMailItem() throws PimException;
	
	/**
	 * Gets the MailMessageItem ata at the beginning of the list
	 * 
     * @see PimMessageItems#getFirstMessageItem()
	 * 
	 * @exception PimException
	 * @return PimMailMessageItem - first PimMailMessageItem in a PimMailMessageItems collection
	 * 
 	 */
	PimMailMessageItem getFirstMailMessageItem() throws PimException;
	
	/**
	 * Gets the next MailMessageItem ata in the list
	 * 
     * @see PimMessageItems#getNextMessageItem()
	 * 
	 * @exception PimException
	 * @return PimMailMessageItem - next PimMailMessageItem in a PimMailMessageItems collection
	 * 
	 */
	PimMailMessageItem getNextMailMessageItem() throws PimException;
	
	/**
	 * Gets the MailMessageItem ata at the end of the list
	 * 
     * @see PimMessageItems#getLastMessageItem()
	 
	 * @exception PimException
	 * @return PimMailMessageItem - last PimMailMessageItem in a PimMailMessageItems collection
	 * 
	 */
	PimMailMessageItem getLastMailMessageItem() throws PimException;
	
	/**
	 * Gets the previous MailMessageItem in the list
	 * 
     * @see PimMessageItems#getPreviousMessageItem()
	 * 
	 * @exception PimException
	 * @return PimMailMessageItem - previous PimMailMessageItem in a PimMailMessageItems collection
	 * 
	 */
	PimMailMessageItem getPreviousMailMessageItem() throws PimException;

	/**
	 * Deletes the Mail Message Items with the specified ids.
	 * 
	 * @param ids - the ids of the items to delete.
	 * 
	 * @exception PimException
	 */
	void delete(String ids[]) throws PimException;
}
