package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.exceptions.PimException;

import java.util.Date;

/**
 * This interface represents an Mail Message Item.
 */

public interface PimMailMessageItem extends PimMessageItem {
	
    /**
     * Gets the subject of the Mail Message Item.
     * 
     * @return String containing the subject of the Mail Message Item.
     * 
     * @exception PimException
     */
    String getSubject() throws PimException;

    /**
     * Gets the Importance of the Mail Message Item.
     * 
     * @return PimImportanceType containing the Importance of the Mail Message Item.
     * 
     * @exception PimException
     */
    PimImportanceType getImportance() throws PimException;

    /**
     * Gets the Unread of the Mail Message Item.
     * 
     * @return boolean indicating if the Mail Message Item is unread.
     * 
     * @exception PimException
     */
    boolean getUnread() throws PimException;

    /**
     * Gets the Sender of the Mail Message Item.
     * 
     * @return PimAddressEntryItem - the Sender of the Mail Message Item.
     * 
     * @exception PimException
     */
    PimAddressEntryItem getSender() throws PimException;

    /**
     * Gets the TimeReceived of the Mail Message Item.
     * 
     * @return Date - the TimeReceived of the Mail Message Item.
     * 
     * @exception PimException
     */
    Date getTimeReceived() throws PimException;

    /**
     * Gets the collection of attachments for the Mail Message Item.
     * 
     * @return PimMailAttachmentItems - the collection of attachments for the Mail Message Item.
     * 
     * @exception PimException
     */
    PimMailAttachmentItems getAttachmentItems() throws PimException;

    /**
     * Gets the body of the Mail Message Item.
     * 
     * @return String containing the body of the Mail Message Item.
     * 
     * @exception PimException
     */
    String getBody() throws PimException;

    /**
     * Gets the reply Mail Message Item.
     * 
     * @return PimMailMessageItem - the reply Mail Message Item.
     * 
     * @exception PimException
     */
    PimMailMessageItem reply() throws PimException;

    /**
     * Gets the replyAll Mail Message Item.
     * 
     * @return PimMailMessageItem - the replyAll Mail Message Item.
     * 
     * @exception PimException
     */
    PimMailMessageItem replyAll() throws PimException;

    /**
     * Sets the Unread for this Mail Message Item.
     * 
     * @param unread - the Unread for this Mail Message Item.
     * 
     * @exception PimException
     */
    void setUnread(boolean unread) throws PimException;

    /**
     * Gets the HasAttachment for this Mail Message Item.
     * 
     * @return boolean - true if this Mail Message item has attachment.
     * 
     * @exception PimException
     */
    boolean hasAttachment() throws PimException;
}
