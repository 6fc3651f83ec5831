package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimSortType;
import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a collection of Message Items.
 */

public interface PimMessageItems extends PimItems {
    
    /**
     * Sorts the Message Items by the given sort type.
     * 
     * @param sortType - the sort type.
     * 
     * @exception PimException
     */
    void sort(PimSortType sortType) throws PimException;
    
    /**
     * Gets the Message Item Filter.
     * 
     * @return PimMessageItemFilter - the Message Item Filter.
     * 
     * @exception PimException
     */
    PimMessageItemFilter getMessageItemFilter() throws PimException;
	
    /**
     * Gets the Message Item with the specified index.
     * 
     * @param index - the index.
     * 
     * @return PimMessageItem - the Message Item.
     * 
     * @exception PimException
     * 
     * @see PimItems#getItem(int)
     * @see PimMessageItem
     */
    PimMessageItem getMessageItem(int index) throws PimException;
	
    /**
     * Gets the Message Item with the specified id.
     * 
     * @param id - the id.
     * 
     * @return PimMessageItem - the Message Item.
     * 
     * @exception PimException
     * 
     * @see PimItems#getItem(String)
     * @see PimMessageItem
     */
    PimMessageItem getMessageItem(String id) throws PimException;
    
    /**
     * Add a Message Item to the Message Items collection.
     * 
     * @return PimMessageItem - the Message Item.
     * 
     * @exception PimException
     * 
     * @see PimItems#addItem()
     * @see PimMessageItem
     */
    PimMessageItem addMessageItem() throws PimException;
	
	/**
	 * Gets the Message Item ita at the beginning of the list
	 * 
     * @see PimItems#getFirstItem()
	 * 
	 * @exception PimException
	 * @return PimMessageItem - first PimMessageItem in a PimMessageItems collection
	 * 
 	 */
	PimMessageItem getFirstMessageItem() throws PimException;
	
	/**
	 * Gets the next Message Item ita in the list
	 * 
     * @see PimItems#getNextItem()
	 * 
	 * @exception PimException
	 * @return PimMessageItem - next PimMessageItem in a PimMessageItems collection
	 * 
	 */
	PimMessageItem getNextMessageItem() throws PimException;
	
	/**
	 * Gets the Message Item ita at the end of the list
	 * 
     * @see PimItems#getLastItem()
	 
	 * @exception PimException
	 * @return PimMessageItem - last PimMessageItem in a PimMessageItems collection
	 * 
	 */
	PimMessageItem getLastMessageItem() throws PimException;
	
	/**
	 * Gets the previous Message Item in the list
	 * 
     * @see PimItems#getPreviousItem()
	 * 
	 * @exception PimException
	 * @return PimMessageItem - previous PimMessageItem in a PimMessageItems collection
	 * 
	 */
	PimMessageItem getPreviousMessageItem() throws PimException;
}
