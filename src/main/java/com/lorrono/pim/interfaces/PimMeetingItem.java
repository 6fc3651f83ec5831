package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimMeetingItemResponseType;
import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a Meeting Item.
 */

public interface PimMeetingItem extends PimMailMessageItem {
	
    /**
     * Gets the Associated Appointment Item for this Meeting Item.
     * 
     * @return PimAppointmentItem - the associated Appointment Item for this Meeting Item.
     * 
     * @exception PimException
     */
    PimAppointmentItem getAssociatedAppointmentItem() throws PimException;
    
    /**
     * Respond to this Meeting Item.
     * 
     * @param response - the MeetingItemResponseType that this Meeting Item is being responded to.
     * 
     * @exception PimException
     */
    void respond(PimMeetingItemResponseType response) throws PimException;
    
    /**
     * Sets the mailMessage subject.
     * 
     * @param subject - the subject.
     * 
     * @exception PimException
     */
    void setSubject(String subject) throws PimException;
	
    /**
     * Sets the mailMessage body.
     * 
     * @param body - the body.
     * 
     * @exception PimException
     */
    void setBody(String body) throws PimException;
}
