package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimAddressBook object represents the PIM Address Book Folder
 * and contains the Address Entry Items, subfolders, and 
 * other properties.
 *
 * @see PimAddressEntryItems
 */
public interface PimAddressBook extends PimFolder {

    /**
     * Gets the PimAddressEntryItems object within the folder.
     *
     *
     * @return PimAddressEntryItems The PIM implementation Address Entry Items 
     *                              object within the folder.
     * @exception PimException
     */
    public PimAddressEntryItems getAddressEntryItems () throws PimException;
}
