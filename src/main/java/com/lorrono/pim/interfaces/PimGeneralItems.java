package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimGeneralType;
import com.lorrono.pim.exceptions.PimException;

/**
 * A PimGeneralItems object represents the collection of Pim
 * General Item objects contained in a particular Pim
 * General Folder.
 * 
 * @see PimItems
 */
public interface PimGeneralItems extends PimItems {

    /**
     * Gets the PimItem object reference associated with a
     * zero-based index within the collection.
     *
     *
     * @param nIndex: The index of the requested PimGeneralItem.
     *
     * @return PimItem The PIM implementation General Item object 
     *                 associated with nIndex.
     * @exception PimException
     */
    public PimItem getGeneralItem ( int nIndex ) throws PimException;

    /**
     * Gets the PimItem object reference associated with a
     * particular ID within the collection.
     *
     * @param sID: The ID of the requested PimGeneralItem.
     *
     * @return PimItem The PIM implementation General Item object 
     *                 associated with sID.
     * @exception PimException
     */
    public PimItem getGeneralItem ( String sID ) throws PimException;

    /**
     * Adds a new empty PimItem object to the collection.
     *
     *
     * @param nType The type of PimGeneralItem being added.
     * @return PimItem A new empty PimItem object added 
     *                 to the collection.
     * @exception PimException
     */
    public PimItem addGeneralItem (PimGeneralType nType) throws PimException;


    /**
     * Adds a new empty PimGeneralItem object to the collection.
     *
     *
     * @return PimGeneralItem A new empty PimGeneralItem object added 
     *                        to the collection.
     * @exception PimException
     */
    public PimGeneralItem addGeneralItem () throws PimException;


    /**
     * Positions the internal current GeneralItem object reference to the first GeneralItem object
     * in the collection, and returns a reference to that GeneralItem object.
     *
     *
     * @return PimItem Reference to the first GeneralItem object in the collection.
     * @exception PimException
     */
    public PimItem getFirstGeneralItem() throws PimException;


    /**
     * Positions the internal current GeneralItem object reference to the next GeneralItem object in the
     * collection, and returns a reference to that GeneralItem object.
     *
     *
     * @return PimItem Reference to the next GeneralItem object in the collection.
     * @exception PimException
     */
    public PimItem getNextGeneralItem() throws PimException;


    /**
     * Positions the internal current GeneralItem object reference to the last GeneralItem object in the
     * collection, and returns a reference to that GeneralItem object.
     *
     *
     * @return PimItem Reference to the last GeneralItem object in the collection.
     * @exception PimException
     */
    public PimItem getLastGeneralItem() throws PimException;


    /**
     * Positions the internal current GeneralItem object reference to the previous GeneralItem object in the
     * collection, and returns a reference to that GeneralItem object.
     *
     *
     * @return PimItem Reference to the previous GeneralItem object in the collection.
     * @exception PimException
     */
    public PimItem getPreviousGeneralItem() throws PimException;


}
