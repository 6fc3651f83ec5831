package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimItems object represents the collection of Pim
 * item objects contained in a particular Pim
 * folder.
 * 
 * @see PimItem
 */
public interface PimItems extends PimElement {
    /**
     * Gets the number of items in the collection.
     *
     *
     * @return int The number of items in the collection.
     * @exception PimException
     */
    public int getCount () throws PimException;

    /**
     * Gets the PimItem object reference associated with a
     * zero-based index within the collection.
     *
     *
     * @param nIndex: The index of the requested PimItem.
     * @return PimItem The PIM implementation Item object 
     *                 associated with nIndex.
     * @exception PimException
     */
    public PimItem getItem ( int nIndex ) throws PimException;

    /**
     * Gets the PimItem object reference associated with a
     * particular ID within the collection.
     *
     * @param sID: The ID of the requested PimItem.
     *
     * @return PimItem The PIM implementation Item object 
     *                 associated with sID.
     * @exception PimException
     */
    public PimItem getItem ( String sID ) throws PimException;

    /**
     * Adds a new empty PimItem object to the collection.
     *
     *
     * @return PimItem A new empty PimItem object added 
     *                 to the collection.
     * @exception PimException
     */
    public PimItem addItem () throws PimException;



    /**
    * Delete a PimItem object.
    *
    * @exception PimException
    */
    public void delete () throws PimException;

    /**
     * Positions the internal current Item object reference to the first Item object
     * in the collection, and returns a reference to that Item object.
     *
     *
     * @return PimItem Reference to the first Item object in the collection.
     * @exception PimException
     */
    public PimItem getFirstItem() throws PimException;


    /**
     * Positions the internal current Item object reference to the next Item object in the
     * collection, and returns a reference to that Item object.
     *
     *
     * @return PimItem Reference to the next Item object in the collection.
     * @exception PimException
     */
    public PimItem getNextItem() throws PimException;


    /**
     * Positions the internal current Item object reference to the last Item object in the
     * collection, and returns a reference to that Item object.
     *
     *
     * @return PimItem Reference to the last Item object in the collection.
     * @exception PimException
     */
    public PimItem getLastItem() throws PimException;


    /**
     * Positions the internal current Item object reference to the previous Item object in the
     * collection, and returns a reference to that Item object.
     *
     *
     * @return PimItem Reference to the previous Item object in the collection.
     * @exception PimException
     */
    public PimItem getPreviousItem() throws PimException;

}
