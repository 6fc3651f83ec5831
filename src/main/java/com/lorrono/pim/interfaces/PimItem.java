package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimItem object represents a single Pim object
 * item and its associated name-to-value pairs of fields
 * and other properties.
 *
 * @see PimFieldItems
 */
public interface PimItem extends PimElement {

    /**
     * Deletes the current item.
     *
     *
     * @exception PimException
     */
    public void delete () throws PimException;


    /**
     * Deletes the current item.
     *
     *
     * @param hardDelete whether the item is deleted forever
     * @exception PimException
     */
    public void delete (boolean hardDelete) throws PimException;

    /**
     * Updates the current item to the PIM data store.
     *
     *
     * @exception PimException
     */
    public void update () throws PimException;


    /**
     * Gets the ID of the item.  Useful when trying to uniquely identify each item associated
     * with a collection.
     *
     *
     * @return String The ID of the item.
     * @exception PimException
     */
    public String getID () throws PimException;


    /**
     * Gets the collection of PimFieldItem objects used to represent the properties
     * of the PIM item.
     *
     *
     * @return PimFieldItems The PIM implementation Properties collection object
     *                       within the item.
     * @exception PimException
     */
    public PimFieldItems getFieldItems () throws PimException;


    /**
     * Gets the Name of the item.
     *
     *
     * @return String The name of the item.
     * @exception PimException
     */
    public String getName() throws PimException;
}
