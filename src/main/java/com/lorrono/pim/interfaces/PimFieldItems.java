package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFieldType;
import com.lorrono.pim.exceptions.PimException;

/**
 * A PimFieldItems object represents the collection of Pim
 * Field Item objects.
 * 
 * @see PimItems
 * @see PimFieldItem
 */
public interface PimFieldItems extends PimItems {
    /**
     * indicates if an element is already in array
     *
     * @param nFieldName: The name of the field.
     * @return boolean the status of a field in array.
     * @exception PimException
     */
    public boolean doesFieldExist(PimFieldType nFieldName) throws PimException;


    /**
     * Gets the PimFieldItem's object value associated with a
     * certain PimFieldType name within the collection.
     *
     *
     * @param nFieldName: The name of the requested PimFieldItem.
     * @return PimFieldItem The PIM implementation FieldItem object value 
     * @exception PimException
     */
    public PimFieldItem getFieldItem(PimFieldType nFieldName) throws PimException;


    /**
     * Add field name and value
     * within the collection.
     *
     *
     * @param nFieldName: The name of the field.
     * @param oFieldValue: The value of the field.
     *
     * @exception PimException
     */
    public void  addFieldItem(PimFieldType nFieldName, Object oFieldValue) throws PimException;


    /**
     * Gets the PimFieldItem object reference associated with a
     * zero-based index within the collection.
     *
     *
     * @param nIndex: The index of the requested PimFieldItem.
     * @return PimFieldItem The PIM implementation Field Item object associated with
     *                      nIndex.
     * @exception PimException
     */
    public PimFieldItem getFieldItem ( int nIndex ) throws PimException;


    /**
     * Gets the PimFieldItem object reference associated with a
     * particular ID within the collection.
     *
     *
     * @param sID: The ID of the requested PimFieldItem.
     * @return PimFieldItem The PIM implementation Field Item object associated with
     *                      sID.
     * @exception PimException
     */
    public PimFieldItem getFieldItem ( String sID ) throws PimException;


    /**
     * Adds a new empty PimFieldItem object to the collection.
     *
     *
     * @return PimFieldItem A new empty PimFieldItem object added to the collection.
     * @exception PimException
     */
    public PimFieldItem addFieldItem () throws PimException;


    /**
     * Positions the internal current FieldItem object reference to the first FieldItem object
     * in the collection, and returns a reference to that FieldItem object.
     *
     *
     * @return PimFieldItem Reference to the first FieldItem object in the collection.
     * @exception PimException
     */
    public PimFieldItem getFirstFieldItem() throws PimException;


    /**
     * Positions the internal current FieldItem object reference to the next FieldItem object in the
     * collection, and returns a reference to that FieldItem object.
     *
     *
     * @return PimFieldItem Reference to the next FieldItem object in the collection.
     * @exception PimException
     */
    public PimFieldItem getNextFieldItem() throws PimException;


    /**
     * Positions the internal current FieldItem object reference to the last FieldItem object in the
     * collection, and returns a reference to that FieldItem object.
     *
     *
     * @return PimFieldItem Reference to the last FieldItem object in the collection.
     * @exception PimException
     */
    public PimFieldItem getLastFieldItem() throws PimException;


    /**
     * Positions the internal current FieldItem object reference to the previous FieldItem object in the
     * collection, and returns a reference to that FieldItem object.
     *
     *
     * @return PimFieldItem Reference to the previous FieldItem object in the collection.
     * @exception PimException
     */
    public PimFieldItem getPreviousFieldItem() throws PimException;

}
