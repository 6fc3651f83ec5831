package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.exceptions.PimException;

/**
 * A PimFolders object represents the collection of Pim
 * folder objects contained in a particular Pim
 * folder (or Container).
 * 
 * @see PimItems
 */
public interface PimFolders extends PimItems {
    /**
     * Gets the PimFolder object reference associated with a
     * zero-based index within the collection.
     *
     *
     * @param nIndex: The index of the requested PimFolder.
     * @return PimFolder The PIM implementation Folder object associated
     *                   with nIndex.
     * @exception PimException
     */
    public PimFolder getFolder ( int nIndex ) throws PimException;

    /**
     * Creates a folder
     *
     * @param sName: The name of the new folder.
     * @return PimFolder The PIM implementation Folder object associated
     *                   with sName There should not be any message in this folder.
     * @exception PimException
     */
    public PimFolder addFolder ( String sName ) throws PimException;


    /**
     * Creates a folder
     *
     * @param sName: The name of the new folder.
     * @param nType: The type of the items of the new folder.
     * @return PimFolder The PIM implementation Folder object associated
     *                   with sName There should not be any message in this folder.
     * @exception PimException
     */
    public PimFolder addFolder ( String sName, PimFolderItemsType nType ) throws PimException;


    /**
     * Gets the PimFolder object reference associated with a
     * particular name within the collection.
     *
     *
     * @param sName: The name of the requested PimFolder.
     * @return PimFolder The PIM implementation Folder object associated with
     *                   sName.
     * @exception PimException
     */
    public PimFolder getFolder ( String sName ) throws PimException;


    /**
     * Creates a folder
     *
     *
     * @return PimFolder A new empty PimFolder object added
     *                   to the collection.  There should not
     *                   be any message in this folder.
     * @exception PimException
     */
    public PimFolder addFolder () throws PimException;


    /**
     * Positions the internal current Folder object reference to the first Folder object
     * in the collection, and returns a reference to that Folder object.
     *
     *
     * @return PimFolder Reference to the first Folder object in the collection.
     * @exception PimException
     */
    public PimFolder getFirstFolder() throws PimException;


    /**
     * Positions the internal current Folder object reference to the next Folder object in the
     * collection, and returns a reference to that Folder object.
     *
     *
     * @return PimFolder Reference to the next Folder object in the collection.
     * @exception PimException
     */
    public PimFolder getNextFolder() throws PimException;


    /**
     * Positions the internal current Folder object reference to the last Folder object in the
     * collection, and returns a reference to that Folder object.
     *
     *
     * @return PimFolder Reference to the last Folder object in the collection.
     * @exception PimException
     */
    public PimFolder getLastFolder() throws PimException;


    /**
     * Positions the internal current Folder object reference to the previous Folder object in the
     * collection, and returns a reference to that Folder object.
     *
     *
     * @return PimFolder Reference to the previous Folder object in the collection.
     * @exception PimException
     */
    public PimFolder getPreviousFolder() throws PimException;

}
