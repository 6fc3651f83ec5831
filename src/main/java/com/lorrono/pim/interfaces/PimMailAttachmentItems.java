package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * This interface represents a collection of Mail Attachment Items.
 */

public interface PimMailAttachmentItems extends PimAttachmentItems {
	
    /**
     * Gets the Mail Attachment Item with the specified index.
     * 
     * @param index - the index.
     * 
     * @return PimMailAttachmentItem - the Mail Attachment Item.
     * 
     * @exception PimException
     * 
     * @see PimAttachmentItems#getAttachmentItem(int)
     * @see PimMailAttachmentItem
     */
    PimMailAttachmentItem getMailAttachmentItem(int index) throws PimException;
	
    /**
     * Gets the Mail Attachment Item with the specified id.
     * 
     * @param id - the id.
     * 
     * @return PimMailAttachmentItem - the Mail Attachment Item.
     * 
     * @exception PimException
     * 
     * @see PimAttachmentItems#getAttachmentItem(String)
     * @see PimMailAttachmentItem
     */
    PimMailAttachmentItem getMailAttachmentItem(String id) throws PimException;
    
	/**
	 * Creates a new Mail Attachment item and saves it to PIM store.
	 * 
	 * @return an empty Mail Attachment item in memory.
	 * 
	 * @see PimAttachmentItems#addAttachmentItem()
	 * @see PimMailAttachmentItem
	 * 
	 * @exception PimException
	 */
	PimMailAttachmentItem addMailAttachmentItem() throws PimException;
	
	/**
	 * Gets the Mail Attachment at the beginning of the list
	 * 
     * @see PimAttachmentItems#getFirstAttachmentItem()
	 * 
	 * @exception PimException
	 * @return PimMailAttachmentItem - first PimMailAttachmentItem in a PimMailAttachmentItems collection
	 * 
 	 */
	PimMailAttachmentItem getFirstMailAttachmentItem() throws PimException;
	
	/**
	 * Gets the next Mail Attachment in the list
	 * 
     * @see PimAttachmentItems#getNextAttachmentItem()
	 * 
	 * @exception PimException
	 * @return PimMailAttachmentItem - next PimMailAttachmentItem in a PimMailAttachmentItems collection
	 * 
	 */
	PimMailAttachmentItem getNextMailAttachmentItem() throws PimException;
	
	/**
	 * Gets the Mail Attachment at the end of the list
	 * 
     * @see PimAttachmentItems#getLastAttachmentItem()
	 
	 * @exception PimException
	 * @return PimMailAttachmentItem - last PimMailAttachmentItem in a PimMailAttachmentItems collection
	 * 
	 */
	PimMailAttachmentItem getLastMailAttachmentItem() throws PimException;
	
	/**
	 * Gets the previous Mail Attachment in the list
	 * 
     * @see PimAttachmentItems#getPreviousAttachmentItem()
	 * 
	 * @exception PimException
	 * @return PimMailAttachmentItem - previous PimMailAttachmentItem in a PimMailAttachmentItems collection
	 * 
	 */
	PimMailAttachmentItem getPreviousMailAttachmentItem() throws PimException;
}
