package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimAppointmentItems object represents the collection of Pim
 * Appointment Item objects contained in a particular Pim
 * Folder.
 * 
 * @see PimMessageItems
 */
public interface PimAppointmentItems extends PimMessageItems {

    /**
     * Gets the PimAppointmentItemFilter object
     * within the folder.
     *
     *
     * @return PimAppointmentItemFilter The PIM implementation Appointment 
     *                                  Item Filter object for the folder.
     * @exception PimException
     */
    public PimAppointmentItemFilter getAppointmentItemFilter () throws PimException;

    /**
     * Gets the PimAppointmentItem object reference associated with a
     * zero-based index within the collection.
     *
     *
     * @param nIndex: The index of the requested PimAppointmentItem.
     *
     * @return PimAppointmentItem The PIM implementation Appointment 
     *                            Item object associated with nIndex.
     * @exception PimException
     */
    public PimAppointmentItem getAppointmentItem ( int nIndex ) throws PimException;

    /**
     * Gets the PimAppointmentItem object reference associated with a
     * particular ID within the collection.
     *
     * @param sID: The ID of the requested PimAppointmentItem.
     *
     * @return PimAppointmentItem The PIM implementation Appointment Item 
     *                            object associated with sID.
     * @exception PimException
     */
    public PimAppointmentItem getAppointmentItem ( String sID ) throws PimException;

    /**
     * Adds a new empty PimAppointmentItem object to the collection.
     *
     *
     * @return PimAppointmentItem A new empty PimAppointmentItem object added 
     *                            to the collection.
     * @exception PimException
     */
    public PimAppointmentItem addAppointmentItem () throws PimException;


    /**
     * Positions the internal current AppointmentItem object reference to the first AppointmentItem object
     * in the collection, and returns a reference to that AppointmentItem object.
     *
     *
     * @return PimAppointmentItem Reference to the first AppointmentItem object in the collection.
     * @exception PimException
     */
    public PimAppointmentItem getFirstAppointmentItem() throws PimException;


    /**
     * Positions the internal current AppointmentItem object reference to the next AppointmentItem object in the
     * collection, and returns a reference to that AppointmentItem object.
     *
     *
     * @return PimAppointmentItem Reference to the next AppointmentItem object in the collection.
     * @exception PimException
     */
    public PimAppointmentItem getNextAppointmentItem() throws PimException;


    /**
     * Positions the internal current AppointmentItem object reference to the last AppointmentItem object in the
     * collection, and returns a reference to that AppointmentItem object.
     *
     *
     * @return PimAppointmentItem Reference to the last AppointmentItem object in the collection.
     * @exception PimException
     */
    public PimAppointmentItem getLastAppointmentItem() throws PimException;


    /**
     * Positions the internal current AppointmentItem object reference to the previous AppointmentItem object in the
     * collection, and returns a reference to that AppointmentItem object.
     *
     *
     * @return PimAppointmentItem Reference to the previous AppointmentItem object in the collection.
     * @exception PimException
     */
    public PimAppointmentItem getPreviousAppointmentItem() throws PimException;

}
