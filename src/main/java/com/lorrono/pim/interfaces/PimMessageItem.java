package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface is the root for all Pim Message items.
 */

public interface PimMessageItem extends PimItem {
	
    /**
     * Sends the Message Item .
     * 
     * @exception PimException
     */
    void send() throws PimException;

    /**
     * Gets the forward Message Item .
     * 
     * @return PimMessageItem - the forward Message Item .
     * 
     * @exception PimException
     */
    PimMessageItem forward() throws PimException;

    /**
     * Gets the collection of recipients for the Message Item.
     * 
     * @return PimRecipientItems - the collection of recipients for the Message Item.
     * 
     * @exception PimException
     */
    PimRecipientItems getRecipientItems() throws PimException;
}
