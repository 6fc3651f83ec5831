package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimFieldItem object represents the elements of a general-purpose
 * property pair [Name/Value].
 * 
 * @see PimItem
 */
public interface PimFieldItem extends PimItem {
    /**
     * Sets the name of the field.
     *
     *
     * @param sName: The name of the field.
     * @exception PimException
     */
    public void setName ( String sName ) throws PimException;


    /**
     * Gets the value of the field.
     *
     *
     * @return Object: The value of the field.
     * @exception PimException
     */
    public Object getValue () throws PimException;


    /**
     * Sets the value of the field.
     *
     *
     * @param oValue The value of the field.
     * @exception PimException
     */
    public void setValue ( Object oValue ) throws PimException;
}
