package com.lorrono.pim.interfaces;

/**
 * This interface represents an Outbox Folder.
 */

public interface PimOutbox extends PimMail {
    
}
