package com.lorrono.pim.interfaces;

/**
 * This interface represents an Mail Attachment Item.
 */

public interface PimMailAttachmentItem extends PimAttachmentItem {
}
