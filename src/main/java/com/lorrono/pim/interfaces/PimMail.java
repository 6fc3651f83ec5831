package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a Mail Folder.
 */

public interface PimMail extends PimFolder {
	
    /**
     * Gets the collection of Mail messages in this Mail folder.
     * 
     * @see PimMailMessageItems
     * @see PimFolder#getMessageItems()
     * 
     * @return PimMailMessageItems - the collection of Mail messages
     *         in this Mail folder.
     * 
     * @exception PimException
     */
    PimMailMessageItems getMailMessageItems() throws PimException;
}
