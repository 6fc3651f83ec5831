/*
 * Keeps the state every item shares: an ID drawn from a process-wide counter, a field map keyed by
 * name, and the folder that stores it. Each field read and write goes through check(), which
 * refuses an item once it is deleted and then runs the check of the container its folder chain
 * leads to. update() compares the start date with the end or due date before the folder stores the
 * item. delete() takes the item out of its folder and, unless the delete is hard, stores a copy
 * from copyTo() in the deleted folder.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.PimType;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimItem;
import com.lorrono.pim.exceptions.PimException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The shared part of every item: its ID, its fields keyed by PimFieldType name, and the folder
 * that stores it.
 */
public class BasePimItem implements PimItem, Cloneable
{
    protected static final String NAME = "NAME";
    protected static final String SUBJECT = "SUBJECT";
    protected static final String BODY = "BODY";
    protected static final String TEXT = "TEXT";
    protected static final String START_DATE = "START_DATE";
    protected static final String END_DATE = "END_DATE";
    protected static final String DUE_DATE = "DUE_DATE";
    protected static final String TIME_RECEIVED = "TIME_RECEIVED";
    protected static final String UNREAD = "UNREAD";
    protected static final String IMPORTANCE = "IMPORTANCE";
    protected static final String SENDER = "SENDER";
    protected static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";

    /**
     * Shared by all items; incrementAndGet gives 1 to the first item, so IDs run "1", "2" and so
     * on, and each copy made by copyTo draws a fresh one too.
     */
    private static final AtomicLong lastID = new AtomicLong();

    protected String id = String.valueOf(lastID.incrementAndGet());
    /**
     * Insertion order is kept, and the field collection lists fields in this order.
     */
    protected Map<String, Object> fields = new LinkedHashMap<String, Object>();
    protected BasePimFolder folder;
    /**
     * Set by delete(); from then on check() throws, and so does every get and set.
     */
    private boolean deleted;

    public BasePimItem(final BasePimFolder pFolder)
    {
        this.folder = pFolder;
    }

    /** Gives the container whose session this item is used in, or null. */
    protected BasePimContainer getContainer()
    {
        // With no folder there is no container, and check() then only tests the deleted flag.
        return this.folder == null ? null : this.folder.getContainer();
    }

    protected void check() throws PimException
    {
        if (this.deleted)
        {
            throw new BasePimException(25);
        }
        if (getContainer() != null)
        {
            getContainer().check();
        }
    }

    protected Object get(final String sName) throws PimException
    {
        check();
        return this.fields.get(sName);
    }

    protected void set(final String sName, final Object oValue) throws PimException
    {
        check();
        // Null removes the field, so a field set to null and one never set read alike, and
        // getBoolean gives false for both.
        if (oValue == null)
        {
            this.fields.remove(sName);
        }
        else
        {
            this.fields.put(sName, oValue);
        }
    }

    protected String getString(final String sName) throws PimException
    {
        Object oValue = get(sName);
        return oValue == null ? null : oValue.toString();
    }

    protected Date getDate(final String sName) throws PimException
    {
        // A stored value that is not a Date makes this cast throw ClassCastException.
        return (Date) get(sName);
    }

    protected boolean getBoolean(final String sName) throws PimException
    {
        // Only Boolean.TRUE counts; a stored string "true" gives false.
        return Boolean.TRUE.equals(get(sName));
    }

    /** Gives the value a filter criterion of that name is matched against. */
    protected Object getFilterValue(final String sName) throws PimException
    {
        // NAME goes through getName(), so an override of it also drives filters and ordering.
        return NAME.equals(sName) ? getName() : get(sName);
    }

    /** Gives the date the item is sorted by: received, due or start. */
    protected Date getSortDate() throws PimException
    {
        // The first field that is set wins, so an item with both a due date and a start date sorts
        // by its due date.
        for (String sName : new String[] {TIME_RECEIVED, DUE_DATE, START_DATE})
        {
            if (get(sName) != null)
            {
                return getDate(sName);
            }
        }
        return null;
    }

    /** Gives the value as text: the name of a constant type, else its string. */
    static String text(final Object oValue)
    {
        // A null value gives the text "null".
        return oValue instanceof PimType ? ((PimType) oValue).getName() : String.valueOf(oValue);
    }

    /** Gives a copy of the item, with an ID of its own, for the folder. */
    protected BasePimItem copyTo(final BasePimFolder pFolder)
    {
        try
        {
            BasePimItem rItem = (BasePimItem) clone();
            rItem.id = String.valueOf(lastID.incrementAndGet());
            // clone() shares the field map, so the copy gets a map of its own; the values inside
            // it are still shared.
            rItem.fields = new LinkedHashMap<String, Object>(this.fields);
            rItem.folder = pFolder;
            return rItem;
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public void delete() throws PimException
    {
        delete(false);
    }

    public void delete(final boolean bHardDelete) throws PimException
    {
        check();
        if (this.folder != null && this.folder.contains(this))
        {
            // Fetched before the removal; it is null when the root holds no Deleted Items folder,
            // and then no copy is kept.
            BasePimFolder oDeleted = this.folder.getDeletedFolder();
            this.folder.remove(this);
            // A hard delete, or a delete from the deleted folder itself, leaves no copy behind.
            if (!bHardDelete && oDeleted != null && !oDeleted.getID().equals(this.folder.getID()))
            {
                oDeleted.store(copyTo(oDeleted));
            }
        }
        // Set even when no folder held the item.
        this.deleted = true;
    }

    public void update() throws PimException
    {
        check();
        Date oStart = getDate(START_DATE);
        // END_DATE wins over DUE_DATE. For example, a start of 10:00 with an end of 9:00 throws,
        // while equal times pass because before() is strict.
        Date oEnd = get(END_DATE) != null ? getDate(END_DATE) : getDate(DUE_DATE);
        if (oStart != null && oEnd != null && oEnd.before(oStart))
        {
            throw new BasePimException(13);
        }
        // store() makes this folder the item's own and adds the item only once, so repeated
        // updates do not duplicate it.
        this.folder.store(this);
    }

    public String getID() { return this.id; }

    public PimFieldItems getFieldItems() throws PimException
    {
        check();
        // Gives a view over this item's field map.
        return new BasePimItems(this);
    }

    public String getName() throws PimException
    {
        return getString(NAME);
    }
}
