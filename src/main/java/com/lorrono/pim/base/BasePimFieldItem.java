/*
 * Exposes one named value of an owner item as an item of its own. It stores no value itself: every
 * read, write, rename, delete and update goes through the owner's field map.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.interfaces.PimFieldItem;
import com.lorrono.pim.exceptions.PimException;

/**
 * One field of an item: its name and the value the item holds under it.
 */
public class BasePimFieldItem extends BasePimItem implements PimFieldItem
{
    private final BasePimItem owner;
    private String name;

    public BasePimFieldItem(final BasePimItem pOwner, final String sName)
    {
        super(null);
        this.owner = pOwner;
        this.name = sName;
    }

    public String getID() { return this.name; }

    public String getName() { return this.name; }

    public void setName(final String sName) throws PimException
    {
        // A rename reads the value under the old name, clears the old name, then writes the value
        // under the new one. With no old name, the new field is set to null.
        Object oValue = this.name == null ? null : this.owner.get(this.name);
        if (this.name != null)
        {
            this.owner.set(this.name, null);
        }
        this.name = sName;
        this.owner.set(sName, oValue);
    }

    public Object getValue() throws PimException
    {
        return this.owner.get(this.name);
    }

    public void setValue(final Object oValue) throws PimException
    {
        this.owner.set(this.name, oValue);
    }

    public void delete(final boolean bHardDelete) throws PimException
    {
        // Deleting only clears the owner's value, the same for hard and soft deletes.
        this.owner.set(this.name, null);
    }

    public void update() throws PimException
    {
        // Saving the field saves the whole owner item.
        this.owner.update();
    }
}
