package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.exceptions.PimException;

/**
 * A PimFolder object represents a Folder object with various
 * Items and/or other Folders. Every item in the PIM resides
 * in a Folder. There are a series of Folder-derived objects
 * that correspond to each PIM item type (other than the value
 * object).
 *
 * 
 * @see PimFolders
 * @see PimItems
 * @see PimFolder
 */
public interface PimFolder extends PimItem {


    /**
     * Gets the PimItems collection for the folder.
     *
     *
     * @return PimItems PIM implementation Items collection for
     *                  the items in the folder.
     * @exception PimException
     */
    public PimItems getItems () throws PimException;


    /**
     * Gets the PimFolders collection for the
     * subfolders in the folder.
     *
     *
     * @return PimFolders The PIM implementation Folders collection
     *                    for the folder.
     * @exception PimException
     */
    public PimFolders getFolders () throws PimException;


    /**
     * Gets the type of the items held in the folder.
     *
     *
     * @return PimFolderItemsType The type of the folder's items.
     * @exception PimException
     */
    public PimFolderItemsType getFolderItemsType() throws PimException;


}
