package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimTimeZoneType;
import com.lorrono.pim.exceptions.PimException;

/**
 * A PimContainer object is the top-level PIM object, sometimes
 * known as the "session layer".  It is the container for
 * the entire PIM data store, and represents the Pim user
 * control and access point for various PIM functionality.
 */

public interface PimContainer {

    /**
     * Adds a PimUserInfo object to the container.
     *
     *
     * @return PimUserInfo The PIM implementation UserInfo object added to the container.
     * @exception PimException
     */
    public PimUserInfo addUserInfo () throws PimException;


    /**
     * Logs on to the PIM device.
     *
     *
     * @exception PimException
     */
    public void logon () throws PimException;


    /**
     * Logs off the PIM device.
     *
     *
     * @exception PimException
     */
    public void logoff () throws PimException;


    /**
     * Gets a PimFolder object for one of the
     * "well-known" Folder types.
     *
     *
     * @param nType The PIM folder type
     * @return PimFolder The PIM implementation folder object associated
     *                   with nType in the container.
     * @exception PimException
     */
    public PimFolder getFolder ( PimFolderType nType ) throws PimException;


    /**
     * Gets a PimFolder object by name.
     *
     *
     * @param sName The name of the PIM folder
     * @return PimFolder The PIM implementation folder object associated
     *                   with sName in the container.
     * @exception PimException
     */
    public PimFolder getFolder ( String sName ) throws PimException;

    /**
     * Gets the named folder of the given type, opening or creating it.
     *
     * @param nType The PIM folder type
     * @param sTitle the name of the folder to create/open
     *
     * @return PimFolder The PIM implementation folder object associated
     *                   with either open or created named folder.
     * @exception PimException
     *
     */
    public PimFolder getFolder ( PimFolderType nType, String sTitle ) throws PimException;


    /**
     *  This api is used to get current logged on user info
     *
     * @return PimAddressEntryItem
     */

    public PimAddressEntryItem getCurrentUser ( ) throws PimException;


    /**
     * Sets the time zone of the Pim Data Store.
     *
     *
     * @param nTimeZone The Time zone for the user
     * @exception PimException
     */
    public void setTimeZone ( PimTimeZoneType nTimeZone ) throws PimException;

    /**
     * Gets the root folder of the Pim Data Store.
     *
     *
     * @return The root folder of the Pim Data Store.
     * @exception PimException
     */
    public PimFolder getRootFolder () throws PimException;

    /**
     * Gets the public root folder of the Pim Data Store.
     *
     *
     * @return The public root folder of the Pim Data Store.
     * @exception PimException
     */
    public PimFolder getPublicRootFolder () throws PimException;

}
