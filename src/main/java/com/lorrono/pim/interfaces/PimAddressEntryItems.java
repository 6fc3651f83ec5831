package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFieldType;
import com.lorrono.pim.exceptions.PimException;

/**
 * A PimAddressEntryItems object represents the collection of Pim
 * Address Entry Item objects contained in a particular Pim
 * Address Book Folder.
 * 
 * @see PimMessageItems
 */
public interface PimAddressEntryItems extends PimMessageItems {
    /**
     * Gets the PimAddressEntryItemFilter object
     * within the folder.
     *
     *
     * @return PimAddressEntryItemFilter The PIM implementation AddressEntry 
     *                                   Item Filter object for the folder.
     * @exception PimException
     */
    public PimAddressEntryItemFilter getAddressEntryItemFilter () throws PimException;

    /**
     * Gets the PimAddressEntryItem object reference associated with a
     * zero-based index within the collection.
     *
     *
     * @param nIndex: The index of the requested PimAddressEntryItem.
     * @return PimAddressEntryItem The PIM implementation AddressEntry 
     *                             Item object associated with nIndex.
     * @exception PimException
     */
    public PimAddressEntryItem getAddressEntryItem ( int nIndex ) throws PimException;

    /**
     * Gets the PimAddressEntryItem object reference associated with a
     * particular ID within the collection.
     *
     *
     * @param sID: The ID of the requested PimAddressEntryItem.
     * @return PimAddressEntryItem The PIM implementation AddressEntry Item 
     *                             object associated with sID.
     * @exception PimException
     */
    public PimAddressEntryItem getAddressEntryItem ( String sID ) throws PimException;

    /**
     * Adds a new empty PimAddressEntryItem object to the collection.
     *
     *
     * @return PimAddressEntryItem A new empty PimAddressEntryItem object added 
     *                             to the collection.
     * @exception PimException
     */
    public PimAddressEntryItem addAddressEntryItem () throws PimException;

    /**
     * Adds the passed in PimAddressEntryItem object to the collection.
     *
     *
     * @param oAddressEntryItem: The PimAddressEntryItem object to add to the collection.
     * @exception PimException
     */
    public void addAddressEntryItem ( PimAddressEntryItem oAddressEntryItem ) throws PimException;


    /**
     * Sets the fields the collection is ordered by.
     *
     * @param nSortBy: The fields to order by.
     * @exception PimException
     */
    public void setOrderBy ( PimFieldType[] nSortBy ) throws PimException;


    /**
     * Positions the internal current AddressEntryItem object reference to the first AddressEntryItem object
     * in the collection, and returns a reference to that AddressEntryItem object.
     *
     *
     * @return PimAddressEntryItem Reference to the first AddressEntryItem object in the collection.
     * @exception PimException
     */
    public PimAddressEntryItem getFirstAddressEntryItem() throws PimException;


    /**
     * Positions the internal current AddressEntryItem object reference to the next AddressEntryItem object in the
     * collection, and returns a reference to that AddressEntryItem object.
     *
     *
     * @return PimAddressEntryItem Reference to the next AddressEntryItem object in the collection.
     * @exception PimException
     */
    public PimAddressEntryItem getNextAddressEntryItem() throws PimException;


    /**
     * Positions the internal current AddressEntryItem object reference to the last AddressEntryItem object in the
     * collection, and returns a reference to that AddressEntryItem object.
     *
     *
     * @return PimAddressEntryItem Reference to the last AddressEntryItem object in the collection.
     * @exception PimException
     */
    public PimAddressEntryItem getLastAddressEntryItem() throws PimException;


    /**
     * Positions the internal current AddressEntryItem object reference to the previous AddressEntryItem object in the
     * collection, and returns a reference to that AddressEntryItem object.
     *
     *
     * @return PimAddressEntryItem Reference to the previous AddressEntryItem object in the collection.
     * @exception PimException
     */
    public PimAddressEntryItem getPreviousAddressEntryItem() throws PimException;

}
