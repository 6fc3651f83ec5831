/*
 * Holds a named attachment as a byte array in memory. The byte count is kept in the SIZE_IN_BYTES
 * field alongside it. Files are read into that array or written from it whole, and getInputStream
 * streams the array.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimMailAttachmentItem;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * An attachment: a file name and its bytes.
 */
public class BasePimAttachmentItem extends BasePimItem implements PimMailAttachmentItem
{
    /**
     * Starts empty, so getData and getInputStream work before any data is set.
     */
    private byte[] data = new byte[0];

    public BasePimAttachmentItem()
    {
        super(null);
    }

    public BasePimAttachmentItem(final String sName, final byte[] oData)
    {
        super(null);
        this.fields.put(NAME, sName);
        setData(oData);
    }

    private void setData(final byte[] oData)
    {
        this.data = oData;
        // The size field is written together with the bytes, so it stays in step with the data. A
        // null array fails here on length.
        this.fields.put("SIZE_IN_BYTES", oData.length);
    }

    public byte[] getData() { return this.data; }

    public void setName(final String sName) throws PimException { set(NAME, sName); }

    public void writeToFile(final String sFile) throws PimException
    {
        check();
        try
        {
            Files.write(Paths.get(sFile), this.data);
        }
        catch (IOException e)
        {
            // File errors are wrapped as code 20 with the IOException as the cause.
            throw new BasePimException(20, e);
        }
    }

    public void readFromFile(final String sFile) throws PimException
    {
        check();
        try
        {
            Path oPath = Paths.get(sFile);
            setData(Files.readAllBytes(oPath));
            // A name that was set explicitly is kept, and only an unnamed attachment takes the
            // file's own name.
            if (get(NAME) == null)
            {
                setName(oPath.getFileName().toString());
            }
        }
        catch (IOException e)
        {
            throw new BasePimException(20, e);
        }
    }

    public InputStream getInputStream() throws PimException
    {
        check();
        return new ByteArrayInputStream(this.data);
    }
}
