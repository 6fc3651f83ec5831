package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimGeneral object represents the PIM General Folder
 * and contains the General Items, subfolders, and 
 * other properties.
 *
 * 
 * @see PimGeneralItems
 */

public interface PimGeneral extends PimFolder {
    
    /**
     * Gets the PimGeneralItems object within the folder.
     *
     *
     * @return PimGeneralItems The PIM implementation General 
     *                         Items object within the folder.
     * @exception PimException
     */
    public PimGeneralItems getGeneralItems () throws PimException;
    
}
