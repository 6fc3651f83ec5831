package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.exceptions.PimException;

import java.util.Date;

/**
 * A PimAppointmentItemFilter object is used in the search setup
 * process when trying to find a specific element in a Pim
 * Appointment Items collection.
 */
public interface PimAppointmentItemFilter extends PimMessageItemFilter {

    /**
     * Sets the importance to use as the filter.
     *
     *
     * @param oImportance: The importance to use as the filter.
     * @exception PimException
     */
    public void setImportance ( PimImportanceType oImportance) throws PimException;


    /**
     * Sets the start time to use as the filter.
     *
     * @param oStartTime: The start time to use as the filter.
     * @exception PimException
     */
    public void setStartTime (Date oStartTime) throws PimException;

    /**
     * Sets the end time to use as the filter.
     *
     * @param oEndTime: The end time to use as the filter.
     * @exception PimException
     */
    public void setEndTime (Date oEndTime) throws PimException;

    /**
     * Sets the subject to use as the filter.
     *
     *
     * @param sSubject: The subject to use as the filter.
     * @exception PimException
     */
    public void setSubject (String sSubject) throws PimException;


    /**
     * Sets the text to use as the filter.
     *
     *
     * @param sText: The text to use as the filter.
     * @exception PimException
     */
    public void setText (String sText) throws PimException;

}
