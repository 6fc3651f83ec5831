package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimCalendar object represents the PIM Calendar Folder
 * and contains the Appointment Items, subfolders, and other
 * properties.
 *
 * 
 * @see PimAppointmentItems
 */
public interface PimCalendar extends PimFolder {

    /**
     * Gets the PimAppointmentItems object within the folder.
     *
     *
     * @return PimAppointmentItems The PIM implementation Appointment Items 
     *                             object within the folder.
     * @exception PimException
     */
    public PimAppointmentItems getAppointmentItems () throws PimException;
}
