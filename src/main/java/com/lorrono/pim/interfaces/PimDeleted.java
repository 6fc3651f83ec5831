package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimDeleted object represents the PIM Deleted Folder
 * and contains the Deleted Items.
 *
 * 
 * @see PimDeletedItems
 */
public interface PimDeleted extends PimFolder {

    /**
     * Gets the PimDeletedItems object within the folder.
     *
     *
     * @return PimDeletedItems The PIM implementation Deleted Items 
     *                         object within the folder.
     * @exception PimException
     */
    public PimDeletedItems getDeletedItems () throws PimException;
}
