package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a Notes Item.
 */

public interface PimNotesItem extends PimMessageItem {
	
    /**
     * Gets the Text of the Notes Item.
     * 
     * @return String containing the text of the Notes Item.
     * 
     * @exception PimException
     */
    String getText() throws PimException;
	
    /**
     * Sets the Text of the Notes Item.
     * 
     * @param text - a String containing the Text of the Notes Item.
     * 
     * @exception PimException
     */
    void setText(String text) throws PimException;
}
