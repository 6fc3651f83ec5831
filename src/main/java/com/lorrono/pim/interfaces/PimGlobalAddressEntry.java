package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimGlobalAddressEntry object represents the Global Address Entry
 * structure and contains any number of address book entry objects,
 * subfolders, or other properties.
 *
 * 
 * @see PimAddressEntryItems
 */
public interface PimGlobalAddressEntry extends PimFolder {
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
