package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimGeneralItem object is used to store an unknown-type Pim
 * item.  It will often be used to store a general MessageItem,
 * but this type is used in the event an item is not
 * successfully read as one of the known item types.
 *
 * 
 * @see PimItem
 */

public interface PimGeneralItem extends PimItem {
    /**
     * Gets the subject of the item.
     *
     *
     * @return String The subject of the item.
     * @exception PimException
     */
    public String getSubject () throws PimException;

    /**
     * Gets the body of the item.
     *
     *
     * @return String The body of the item.
     * @exception PimException
     */
    public String getBody () throws PimException;


    /**
     * Sets the subject of the item.
     *
     *
     * @param sSubject The subject of the item.
     * @exception PimException
     */
    public void setSubject ( String sSubject  ) throws PimException;

    /**
     * Sets the body of the item.
     *
     * 
     *
     * @param sBody The body of the item.
     * @exception PimException
     */
    public void setBody ( String sBody ) throws PimException;

}
