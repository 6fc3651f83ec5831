/*
 * Holds one recipient of a message: an address, a recipient type that defaults to TO, and, once
 * resolved, the address entry whose name and address replace what was typed.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimRecipientItem;

/**
 * A recipient of a message: an e-mail address, TO, CC or BCC, and the address entry it resolves to.
 */
public class BasePimRecipientItem extends BasePimItem implements PimRecipientItem
{
    private PimAddressEntryItem addressEntryItem;

    public BasePimRecipientItem(final BasePimFolder pFolder)
    {
        super(pFolder);
        // Every new recipient starts as TO, so addRecipient only overrides it.
        this.fields.put("RECIPIENT_TYPE", PimRecipientType.TO);
    }

    public String getName() throws PimException
    {
        // Before it is resolved, the name is the bare address.
        return this.addressEntryItem == null ? getEmailAddress() : this.addressEntryItem.getName();
    }

    public void resolve() throws PimException
    {
        check();
        setAddressEntryItem(getContainer().resolve(getEmailAddress()));
    }

    public void setEmailAddress(final String sEmailAddress) throws PimException { set(EMAIL_ADDRESS, sEmailAddress); }

    public String getEmailAddress() throws PimException { return getString(EMAIL_ADDRESS); }

    public void setRecipientType(final PimRecipientType nRecipientType) throws PimException { set("RECIPIENT_TYPE", nRecipientType); }

    public PimRecipientType getRecipientType() throws PimException { return (PimRecipientType) get("RECIPIENT_TYPE"); }

    public void setAddressEntryItem(final PimAddressEntryItem oAddressEntryItem) throws PimException
    {
        check();
        this.addressEntryItem = oAddressEntryItem;
        // The entry's address overwrites the stored one, so resolve replaces a typed address with
        // the resolved entry's address.
        setEmailAddress(oAddressEntryItem.getEmailAddress());
    }

    public PimAddressEntryItem getAddressEntryItem() throws PimException
    {
        check();
        return this.addressEntryItem;
    }
}
