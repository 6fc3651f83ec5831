package com.lorrono.pim.interfaces;

/**
 * A PimDeletedItem object represents what the user perceives
 * as a deleted object.  One should use the delete() method
 * on a item to actually delete a item forever.
 *
 * 
 * @see PimMessageItem
 */

public interface PimDeletedItem extends PimMessageItem {
}
