package com.lorrono.pim.interfaces;

/**
 * This interface represents an Sent Folder.
 */

public interface PimSent extends PimMail {
    
}
