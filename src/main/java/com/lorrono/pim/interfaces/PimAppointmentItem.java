package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimCalendarType;
import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.exceptions.PimException;

import java.util.Date;

/**
 * A PimAppointmentItem object represents a Appointment Item object.
 * This object has various properties of an appointment, meeting, or event.
 * 
 * @see PimMessageItem
 */

public interface PimAppointmentItem extends PimMessageItem {

    /**
     * Gets the reccurrence pattern item.
     *
     *
     * @return PimRecurrencePatternItem The recurrence pattern item
     * @exception PimException
     */
    public PimRecurrencePatternItem getRecurrencePatternItem () throws PimException;


    /**
     * Gets the reminder item within the Appointment item.
     *
     *
     * @return PimReminderItem The reminder item
     * @exception PimException
     */
    public PimReminderItem getReminderItem () throws PimException;

    /**
     * Adds a new reminder item
     *
     *
     * @return PimReminderItem the reminder item
     * @exception PimException
     */
    public PimReminderItem addReminderItem () throws PimException;

    /**
     * Gets the subject of the appointment item.
     *
     *
     * @return String The appointment's subject
     * @exception PimException
     */
    public String getSubject() throws PimException;


    /**
     * Sets the subject of the appointment item.
     *
     *
     * @param sSubject The appointment's subject
     * @exception PimException
     */
    public void setSubject(String sSubject) throws PimException;


    /**
     * Gets the duration of the Appointment (in minutes).
     *
     *
     * @return int The duration in minutes.
     * @exception PimException
     */
    public int getDuration() throws PimException;



    /**
     * Gets the location of the appointment
     *
     *
     * @return String The location
     * @exception PimException
     */
    public String getLocation() throws PimException;

    /**
     * Gets the Body of the appointment item.
     *
     *
     * @return String The appointment's body
     * @exception PimException
     */
    public String getText() throws PimException;


    /**
     * Gets the start time of the appointment item.
     *
     *
     * @return Date The appointment's start time
     * @exception PimException
     */
    public Date getStartTime() throws PimException;


    /**
     * Gets the end time of the appointment item.
     *
     *
     * @return Date The appointment's end time
     * @exception PimException
     */
    public Date getEndTime() throws PimException;


    /**
     * Gets the All Day Event flag of the appointment item.
     *
     *
     * @return boolean the status of All Day Event
     * @exception PimException
     */
    public boolean isAllDayEvent() throws PimException;

    /**
     * Sets the end time of the appointment item.
     *
     *
     * @param  oEndTime The appointment's end time
     *
     * @exception PimException
     */
    public void setEndTime(Date oEndTime) throws PimException;


    /**
     * Gets the Importance of the appointment item.
     *
     *
     * @return PimImportanceType The appointment importance
     * @exception PimException
     */
    public PimImportanceType getImportance() throws PimException;


    /**
     * Gets the Organizer of the appointment item.
     *
     *
     * @return PimAddressEntryItem The appointment Organizer
     * @exception PimException
     */
    public PimAddressEntryItem getOrganizer() throws PimException;

    /**
     * Sets the location of the appointment item.
     *
     *
     * @param sLocation The appointment's location
     * @exception PimException
     */
    public void setLocation (String sLocation) throws PimException;


    /**
     * Sets the body of the appointment item.
     *
     *
     * @param sText The appointment text
     * @exception PimException
     */
    public void setText (String sText) throws PimException;


    /**
     * Sets the start time of the appointment item.
     *
     *
     * @param oStartTime The appointment's start time
     * @exception PimException
     */
    public void setStartTime (Date oStartTime) throws PimException;



    /**
     * Sets the All Day event of the appointment item.
     *
     *
     * @param hasAllDayEvent for all day event setting
     * @exception PimException
     */
    public void setAllDayEvent (boolean hasAllDayEvent) throws PimException;


    /**
     * Sets the Importance of the appointment item.
     *
     *
     * @param importance The appointment importance
     * @exception PimException
     */
    public void setImportance (PimImportanceType importance) throws PimException;


    /**
     * sets the type of the calendar
     *
     *
     * @param nType The type of the calendar
     * @exception PimException
     */
    public void setType (PimCalendarType nType) throws PimException;

    /**
     * Sets the busy status type of the appointment item.
     *
     *
     * @param busyStatusType The busy status of appointment.
     * @exception PimException
     */
    void setBusyStatusType (PimBusyStatusType busyStatusType) throws PimException;


    /**
     * gets the type of the calendar
     *
     *
     * @return PimCalendarType The type of the calendar
     * @exception PimException
     */
    public PimCalendarType getType () throws PimException;

}
