package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimDeletedItems object represents the collection of Pim
 * Deleted Item objects contained in a particular Pim
 * Deleted Folder.
 * 
 * @see PimMessageItems
 * @see PimDeletedItem
 */

public interface PimDeletedItems extends PimMessageItems {
    /**
     * Gets the PimMessageItem object reference associated with a
     * zero-based index within the collection.
     *
     *
     * @param nIndex: The index of the requested PimItem.
     * @return PimMessageItem The PIM implementation MessageItem object 
     *                        associated with nIndex.
     * @exception PimException
     */
    public PimMessageItem getDeletedItem ( int nIndex ) throws PimException;

    /**
     * Gets the PimMessageItem object reference associated with a
     * particular ID within the collection.
     *
     *
     * @param sID: The ID of the requested PimMessageItem.
     * @return PimMessageItem The PIM implementation MessageItem 
     *                        object associated with sID.
     * @exception PimException
     */
    public PimMessageItem getDeletedItem ( String sID ) throws PimException;


    /**
     * Positions the internal current DeletedItem object reference to the first DeletedItem object
     * in the collection, and returns a reference to that DeletedItem object.
     *
     *
     * @return PimMessageItem Reference to the first PimMessageItem object in the collection.
     * @exception PimException
     */
    public PimMessageItem getFirstDeletedItem() throws PimException;


    /**
     * Positions the internal current DeletedItem object reference to the next DeletedItem object in the
     * collection, and returns a reference to that DeletedItem object.
     *
     *
     * @return PimMessageItem Reference to the next PimMessageItem object in the collection.
     * @exception PimException
     */
    public PimMessageItem getNextDeletedItem() throws PimException;


    /**
     * Positions the internal current DeletedItem object reference to the last DeletedItem object in the
     * collection, and returns a reference to that DeletedItem object.
     *
     *
     * @return PimMessageItem Reference to the last PimMessageItem object in the collection.
     * @exception PimException
     */
    public PimMessageItem getLastDeletedItem() throws PimException;


    /**
     * Positions the internal current DeletedItem object reference to the previous DeletedItem object in the
     * collection, and returns a reference to that DeletedItem object.
     *
     *
     * @return PimMessageItem Reference to the previous PimMessageItem object in the collection.
     * @exception PimException
     */
    public PimMessageItem getPreviousDeletedItem() throws PimException;

}
