package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents an Recipient item.
 */

public interface PimRecipientItem extends PimItem {
	
	/**
	 * Resolves this recipient item with AddressEntry(s).
	 * 
	 * @exception PimException
	 */
	void resolve() throws PimException;
	
	/**
	 * Sets the EmailAddress on the recipient item.
	 * 
	 * @see PimRecipientItems#addRecipientItem()
	 * 
	 * @param emailAddress - value to set.
	 * 
	 * @exception PimException
	 */
	void setEmailAddress(String emailAddress) throws PimException;
	
	/**
	 * Sets the RecipientType on the recipient item.
	 * 
	 * @see PimRecipientItems#addRecipientItem()
	 * 
	 * @param recipientType - value to set.
	 * 
	 * @exception PimException
	 */
	void setRecipientType(PimRecipientType recipientType) throws PimException;
	
	/**
	 * Sets the AddressEntry[Item] on the recipient item.
	 * 
	 * @see PimRecipientItems#addRecipientItem()
	 * 
	 * @param addressEntryItem - value to set.
	 * 
	 * @exception PimException
	 */
	void setAddressEntryItem(PimAddressEntryItem addressEntryItem) throws PimException;
	
    /**
     * Gets the AddressEntryItem of the Recipient Item.
     * 
     * @return PimAddressEntryItem - the AddressEntryItem of the Recipient Item.
     * 
     * @exception PimException
     */
    PimAddressEntryItem getAddressEntryItem() throws PimException;
    
    /**
     * Gets the EmailAddress of the Recipient Item.
     * 
     * @return String - the EmailAddress of the Recipient Item.
     * 
     * @exception PimException
     */
    String getEmailAddress() throws PimException;
    
    /**
     * Gets the RecipientType of the Recipient Item.
     * 
     * @return PimRecipientType - the RecipientType of the Recipient Item.
     * 
     * @exception PimException
     */
    PimRecipientType getRecipientType() throws PimException;
}
