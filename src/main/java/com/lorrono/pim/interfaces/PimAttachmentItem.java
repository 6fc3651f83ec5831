package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

import java.io.InputStream;

/**
 * A PimAttachmentItem object represents a single Attachment object
 * associated with various Pim object items.
 *
 * 
 * @see PimItem
 */

public interface PimAttachmentItem extends PimItem {


    /**
     * Sets the name of the attachment.
     *
     * 
     *
     * @param sName The name of the Attachment
     * @exception PimException
     */
    public void setName(String sName) throws PimException;


    /**
     * Writes the data from the PimAttachmentItem to a file.
     *
     *
     * @param sFile: The file name to write.
     * @exception PimException
     */
    public void writeToFile(String sFile) throws PimException;


    /**
     * Reads the data from a file into the PimAttachmentItem.
     *
     *
     * @param sFile: The file name to read.
     * @exception PimException
     */
    public void readFromFile( String sFile ) throws PimException;

    
    /**
     * Returns an InputStream for the PimAttachmentItem.
     *
     *
     * @return InputStream Input Stream that can be used to read in the contents of the attachment.
     * @exception PimException
     */
    public InputStream getInputStream() throws PimException;
}
