package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents an Mail Item.
 */

public interface PimMailItem extends PimMailMessageItem {
	
    /**
     * Set Mail Importance
     */
    
    void setImportance(PimImportanceType importance) throws PimException;
    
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
