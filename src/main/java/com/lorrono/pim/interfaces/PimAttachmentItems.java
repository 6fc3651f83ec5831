package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimAttachmentItems object represents the collection of Pim
 * Attachment Item objects associated with various 
 * Pim object items.
 *
 * @see PimItems
 * @see PimAttachmentItem
 */
public interface PimAttachmentItems extends PimItems {
    /**
     * Gets the PimAttachmentItem object reference associated with a
     * zero-based index within the collection.
     *
     *
     * @param nIndex: The index of the requested PimAttachmentItem.
     * @return PimAttachmentItem The PIM implementation Attachment 
     *                           Item object associated with nIndex.
     * @exception PimException
     */
    public PimAttachmentItem getAttachmentItem ( int nIndex ) throws PimException;

    /**
     * Gets the PimAttachmentItem object reference associated with a
     * particular ID within the collection.
     *
     *
     * @param sID: The ID of the requested PimAttachmentItem.
     * @return PimAttachmentItem The PIM implementation Attachment Item 
     *                           object associated with sID.
     * @exception PimException
     */
    public PimAttachmentItem getAttachmentItem ( String sID ) throws PimException;

    /**
     * Adds a new empty PimAttachmentItem object to the collection.
     *
     *
     * @return PimAttachmentItem A new empty PimAttachmentItem object added 
     *                           to the collection.
     * @exception PimException
     */
    public PimAttachmentItem addAttachmentItem () throws PimException;


    /**
     * Positions the internal current AttachmentItem object reference to the first AttachmentItem object
     * in the collection, and returns a reference to that AttachmentItem object.
     *
     *
     * @return PimAttachmentItem Reference to the first AttachmentItem object in the collection.
     * @exception PimException
     */
    public PimAttachmentItem getFirstAttachmentItem() throws PimException;


    /**
     * Positions the internal current AttachmentItem object reference to the next AttachmentItem object in the
     * collection, and returns a reference to that AttachmentItem object.
     *
     *
     * @return PimAttachmentItem Reference to the next AttachmentItem object in the collection.
     * @exception PimException
     */
    public PimAttachmentItem getNextAttachmentItem() throws PimException;


    /**
     * Positions the internal current AttachmentItem object reference to the last AttachmentItem object in the
     * collection, and returns a reference to that AttachmentItem object.
     *
     *
     * @return PimAttachmentItem Reference to the last AttachmentItem object in the collection.
     * @exception PimException
     */
    public PimAttachmentItem getLastAttachmentItem() throws PimException;


    /**
     * Positions the internal current AttachmentItem object reference to the previous AttachmentItem object in the
     * collection, and returns a reference to that AttachmentItem object.
     *
     *
     * @return PimAttachmentItem Reference to the previous AttachmentItem object in the collection.
     * @exception PimException
     */
    public PimAttachmentItem getPreviousAttachmentItem() throws PimException;

}
