/*
 * Gives one cursor-based collection over three kinds of source: a folder's items or subfolders, a
 * list owned by an item, or an item's field map. Which constructor filled folder, list or owner
 * decides the source. Every read rebuilds the listing through getList(), which applies the filter
 * to folder items and then sorts by the sort type or the order-by fields, so the cursor is an
 * index into a fresh snapshot each time. The many typed methods only cast around the generic
 * getItem, cursor and add methods. Adds go to the folder, to the owned list or to the owner's
 * fields, depending on the source.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.PimFieldType;
import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.PimGeneralType;
import com.lorrono.pim.PimSortType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.*;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A collection with one cursor: the items or the subfolders of a folder, the fields of an item,
 * or a list such as the recipients, attachments or members of an item. One class serves every
 * collection type; its filter and order apply to what it lists.
 */
public class BasePimItems implements PimMailMessageItems, PimDeletedItems, PimAppointmentItems,
    PimAddressEntryItems, PimTaskItems, PimNotesItems, PimJournalItems, PimInvitationItems, PimGeneralItems,
    PimRecipientItems, PimMailAttachmentItems, PimFolders, PimFieldItems
{
    /**
     * Set only for a folder source; subfolders then chooses between listing the folder's
     * subfolders and listing its items.
     */
    private final BasePimFolder folder;
    private final boolean subfolders;
    /**
     * When folder is null, an owner with a null list means the owner's fields are listed.
     */
    private final BasePimItem owner;
    /**
     * Kept by reference, so add and delete change the owner's own list.
     */
    private final List<PimItem> list;
    /**
     * Created when a filter is first requested, and applied only when listing folder items.
     */
    private BasePimFilter filter;
    private PimSortType sortType;
    /**
     * setOrderBy clears sortType and sort clears orderBy, so at most one of the two is set at a
     * time.
     */
    private PimFieldType[] orderBy;
    /**
     * A value of -1 means before the first entry; move() keeps the cursor between -1 and the list
     * size.
     */
    private int cursor = -1;

    /** The items, or the subfolders, of a folder. */
    public BasePimItems(final BasePimFolder pFolder, final boolean bSubfolders)
    {
        this.folder = pFolder;
        this.subfolders = bSubfolders;
        this.owner = null;
        this.list = null;
    }

    /** The fields of an item. */
    public BasePimItems(final BasePimItem pOwner)
    {
        this(pOwner, null);
    }

    /** A list that belongs to an item. */
    public BasePimItems(final BasePimItem pOwner, final List<? extends PimItem> pList)
    {
        this.folder = null;
        this.subfolders = false;
        this.owner = pOwner;
        // The cast is unchecked and the list is not copied.
        this.list = (List<PimItem>) pList;
    }

    protected List<PimItem> getList() throws PimException
    {
        List<PimItem> rList = new ArrayList<PimItem>();
        if (this.folder != null)
        {
            // Subfolders come back unfiltered; getItemList and getFolderList both run the folder's
            // check() first.
            rList.addAll(this.subfolders ? this.folder.getFolderList() : this.folder.getItemList(this.filter));
        }
        else if (this.list != null)
        {
            rList.addAll(this.list);
        }
        else
        {
            // Copying the key set takes a snapshot, and each field becomes a BasePimFieldItem that
            // names it.
            this.owner.check();
            for (String sName : new ArrayList<String>(this.owner.fields.keySet()))
            {
                rList.add(new BasePimFieldItem(this.owner, sName));
            }
        }
        if (this.sortType != null || this.orderBy != null)
        {
            // Keys are computed once per item before sorting, because getSortKeys can throw the
            // checked PimException, which the comparator lambda could not throw. The identity map
            // matches items by reference, and every listed entry must be a BasePimItem for the
            // cast.
            final Map<PimItem, Object[]> oKeys = new IdentityHashMap<PimItem, Object[]>();
            for (PimItem oItem : rList)
            {
                oKeys.put(oItem, getSortKeys((BasePimItem) oItem));
            }
            // Only DESCENDING reverses the order; any other sort type, and any order-by fields,
            // sort ascending.
            final int nSign = this.sortType != null && PimSortType.DESCENDING.equals(this.sortType) ? -1 : 1;
            rList.sort((oFirst, oSecond) -> nSign * compare(oKeys.get(oFirst), oKeys.get(oSecond)));
        }
        return rList;
    }

    private Object[] getSortKeys(final BasePimItem oItem) throws PimException
    {
        if (this.orderBy == null)
        {
            // The default keys are the sort date, then the lowercased name. For example, two
            // undated items named "Beta" and "alpha" list as "alpha", then "Beta".
            return new Object[] {oItem.getSortDate(), lower(oItem.getName())};
        }
        Object[] rKeys = new Object[this.orderBy.length];
        for (int i = 0; i < rKeys.length; i++)
        {
            Object oValue = oItem.getFilterValue(this.orderBy[i].getName());
            // Dates stay dates, and every other value becomes lowercased text through
            // BasePimItem.text. Constants therefore sort by their names, and numbers sort as text,
            // so 10 comes before 9.
            rKeys[i] = oValue == null || oValue instanceof Date ? oValue : lower(BasePimItem.text(oValue));
        }
        return rKeys;
    }

    private static String lower(final String sText)
    {
        return sText == null ? null : sText.toLowerCase();
    }

    private static int compare(final Object[] oFirst, final Object[] oSecond)
    {
        for (int i = 0; i < oFirst.length; i++)
        {
            // A null key sorts before any value, so nulls come first in ascending order and last
            // in descending order. Two nulls tie, and the next key decides.
            if (oFirst[i] == null || oSecond[i] == null)
            {
                if (oFirst[i] != oSecond[i])
                {
                    return oFirst[i] == null ? -1 : 1;
                }
            }
            else if (((Comparable) oFirst[i]).compareTo(oSecond[i]) != 0)
            {
                return ((Comparable) oFirst[i]).compareTo(oSecond[i]);
            }
        }
        // Equal keys give 0, and List.sort is stable, so ties keep the source order.
        return 0;
    }

    private PimItem move(final int nCursor) throws PimException
    {
        List<PimItem> oList = getList();
        // The cursor is clamped to the range -1 to size. In a list of 3, getNextItem from cursor 2
        // moves to 3 and gives null, and getPreviousItem then gives the last entry. On an empty
        // list every move gives null.
        this.cursor = Math.max(-1, Math.min(nCursor, oList.size()));
        return this.cursor >= 0 && this.cursor < oList.size() ? oList.get(this.cursor) : null;
    }

    private PimItem add(final PimItem oItem)
    {
        // Used only for a list source, where list is set.
        this.list.add(oItem);
        return oItem;
    }

    public int getCount() throws PimException
    {
        // Builds the whole listing just to count it, so the filter and the sort both run.
        return getList().size();
    }

    public PimItem getItem(final int nIndex) throws PimException
    {
        List<PimItem> oList = getList();
        // Indexes the current filtered and ordered listing; an index outside 0 to count-1 throws
        // BasePimException(31).
        if (nIndex < 0 || nIndex >= oList.size())
        {
            throw new BasePimException(31);
        }
        return oList.get(nIndex);
    }

    public PimItem getItem(final String sID) throws PimException
    {
        // A linear search by ID over the current listing; the first match wins, and 48 is thrown
        // when none matches.
        for (PimItem oItem : getList())
        {
            if (oItem.getID().equals(sID))
            {
                return oItem;
            }
        }
        throw new BasePimException(48);
    }

    public PimItem addItem() throws PimException
    {
        if (this.folder != null)
        {
            // A new folder item is not stored yet and joins the folder on update(); a subfolder is
            // added at once under the name "New Folder".
            return this.subfolders ? addFolder() : this.folder.newItem(this.folder.getFolderItemsType());
        }
        if (this.list == null)
        {
            return addFieldItem();
        }
        // A list source refuses the generic add; its typed add methods build the right kind of
        // entry.
        throw new BasePimException(51);
    }

    public void delete() throws PimException
    {
        // Throws 31 when the cursor is not on an entry, for example before any move.
        PimItem oItem = getItem(this.cursor);
        if (this.list != null)
        {
            this.list.remove(oItem);
        }
        else
        {
            // Entries listed from a folder or from the fields go through their own delete(); for a
            // folder item that takes it out of its folder.
            oItem.delete();
        }
        // Steps back so the next getNextItem lands on the entry that followed the deleted one.
        // Deleting at cursor 2 leaves the cursor at 1, and the next move reaches the new entry at
        // index 2.
        this.cursor--;
    }

    public PimItem getFirstItem() throws PimException { return move(0); }

    public PimItem getNextItem() throws PimException { return move(this.cursor + 1); }

    /**
     * Lists once here and again inside move(); a size of 0 gives move(-1) and null.
     */
    public PimItem getLastItem() throws PimException { return move(getList().size() - 1); }

    public PimItem getPreviousItem() throws PimException { return move(this.cursor - 1); }

    public void sort(final PimSortType nSortType) throws PimException
    {
        // Replaces any order-by fields; null turns sorting off.
        this.sortType = nSortType;
        this.orderBy = null;
    }

    public void setOrderBy(final PimFieldType[] nSortBy) throws PimException
    {
        // Replaces the sort type, so the order is ascending; null turns sorting off.
        this.orderBy = nSortBy;
        this.sortType = null;
    }

    private BasePimFilter getFilter()
    {
        // Every typed filter getter returns this one object, so criteria set through any of them
        // combine.
        if (this.filter == null)
        {
            this.filter = new BasePimFilter();
        }
        return this.filter;
    }

    public PimMessageItemFilter getMessageItemFilter() { return getFilter(); }

    public PimMailMessageItemFilter getMailMessageItemFilter() { return getFilter(); }

    public PimAppointmentItemFilter getAppointmentItemFilter() { return getFilter(); }

    public PimAddressEntryItemFilter getAddressEntryItemFilter() { return getFilter(); }

    public PimTaskItemFilter getTaskItemFilter() { return getFilter(); }

    public PimInvitationItemFilter getInvitationItemFilter() { return getFilter(); }

    public void delete(final String[] sIDs) throws PimException
    {
        for (String sID : sIDs)
        {
            // Each ID is looked up in a fresh listing; an unknown ID throws and leaves the earlier
            // IDs deleted.
            getItem(sID).delete();
        }
    }

    /**
     * The typed getters below only cast the generic result, so an entry of another class throws
     * ClassCastException.
     */
    public PimMessageItem getMessageItem(final int nIndex) throws PimException { return (PimMessageItem) getItem(nIndex); }

    public PimMessageItem getMessageItem(final String sID) throws PimException { return (PimMessageItem) getItem(sID); }

    public PimMessageItem addMessageItem() throws PimException { return (PimMessageItem) addItem(); }

    public PimMessageItem getFirstMessageItem() throws PimException { return (PimMessageItem) getFirstItem(); }

    public PimMessageItem getNextMessageItem() throws PimException { return (PimMessageItem) getNextItem(); }

    public PimMessageItem getLastMessageItem() throws PimException { return (PimMessageItem) getLastItem(); }

    public PimMessageItem getPreviousMessageItem() throws PimException { return (PimMessageItem) getPreviousItem(); }

    public PimMailMessageItem getMailMessageItem(final int nIndex) throws PimException { return (PimMailMessageItem) getItem(nIndex); }

    public PimMailMessageItem getMailMessageItem(final String sID) throws PimException { return (PimMailMessageItem) getItem(sID); }

    public PimMailItem addMailItem() throws PimException { return (PimMailItem) addItem(); }

    public PimMailMessageItem getFirstMailMessageItem() throws PimException { return (PimMailMessageItem) getFirstItem(); }

    public PimMailMessageItem getNextMailMessageItem() throws PimException { return (PimMailMessageItem) getNextItem(); }

    public PimMailMessageItem getLastMailMessageItem() throws PimException { return (PimMailMessageItem) getLastItem(); }

    public PimMailMessageItem getPreviousMailMessageItem() throws PimException { return (PimMailMessageItem) getPreviousItem(); }

    public PimMessageItem getDeletedItem(final int nIndex) throws PimException { return getMessageItem(nIndex); }

    public PimMessageItem getDeletedItem(final String sID) throws PimException { return getMessageItem(sID); }

    public PimMessageItem getFirstDeletedItem() throws PimException { return getFirstMessageItem(); }

    public PimMessageItem getNextDeletedItem() throws PimException { return getNextMessageItem(); }

    public PimMessageItem getLastDeletedItem() throws PimException { return getLastMessageItem(); }

    public PimMessageItem getPreviousDeletedItem() throws PimException { return getPreviousMessageItem(); }

    public PimAppointmentItem getAppointmentItem(final int nIndex) throws PimException { return (PimAppointmentItem) getItem(nIndex); }

    public PimAppointmentItem getAppointmentItem(final String sID) throws PimException { return (PimAppointmentItem) getItem(sID); }

    public PimAppointmentItem addAppointmentItem() throws PimException { return (PimAppointmentItem) addItem(); }

    public PimAppointmentItem getFirstAppointmentItem() throws PimException { return (PimAppointmentItem) getFirstItem(); }

    public PimAppointmentItem getNextAppointmentItem() throws PimException { return (PimAppointmentItem) getNextItem(); }

    public PimAppointmentItem getLastAppointmentItem() throws PimException { return (PimAppointmentItem) getLastItem(); }

    public PimAppointmentItem getPreviousAppointmentItem() throws PimException { return (PimAppointmentItem) getPreviousItem(); }

    public PimAddressEntryItem getAddressEntryItem(final int nIndex) throws PimException { return (PimAddressEntryItem) getItem(nIndex); }

    public PimAddressEntryItem getAddressEntryItem(final String sID) throws PimException { return (PimAddressEntryItem) getItem(sID); }

    public PimAddressEntryItem addAddressEntryItem() throws PimException
    {
        // For a list source, the new entry belongs to the owner's folder and is only appended to
        // the owner's list, not stored in a folder.
        return (PimAddressEntryItem) (this.list != null ? add(new BasePimAddressEntryItem(this.owner.folder)) : addItem());
    }

    public void addAddressEntryItem(final PimAddressEntryItem oAddressEntryItem) throws PimException
    {
        // For a folder source, the passed entry is not stored itself. A copy with a new ID and its
        // own field map is made for this folder, and update() checks its dates and stores it.
        if (this.list == null)
        {
            this.folder.newItem(PimFolderItemsType.CONTACT_ITEMS); // refused (12) where the folder takes no new entries
            ((BasePimItem) oAddressEntryItem).copyTo(this.folder).update();
            return;
        }
        // For a list source, the entry object itself is appended, so the caller and the list share
        // it.
        add(oAddressEntryItem);
    }

    public PimAddressEntryItem getFirstAddressEntryItem() throws PimException { return (PimAddressEntryItem) getFirstItem(); }

    public PimAddressEntryItem getNextAddressEntryItem() throws PimException { return (PimAddressEntryItem) getNextItem(); }

    public PimAddressEntryItem getLastAddressEntryItem() throws PimException { return (PimAddressEntryItem) getLastItem(); }

    public PimAddressEntryItem getPreviousAddressEntryItem() throws PimException { return (PimAddressEntryItem) getPreviousItem(); }

    public PimTaskItem getTaskItem(final int nIndex) throws PimException { return (PimTaskItem) getItem(nIndex); }

    public PimTaskItem getTaskItem(final String sID) throws PimException { return (PimTaskItem) getItem(sID); }

    public PimTaskItem addTaskItem() throws PimException { return (PimTaskItem) addItem(); }

    public PimTaskItem getFirstTaskItem() throws PimException { return (PimTaskItem) getFirstItem(); }

    public PimTaskItem getNextTaskItem() throws PimException { return (PimTaskItem) getNextItem(); }

    public PimTaskItem getLastTaskItem() throws PimException { return (PimTaskItem) getLastItem(); }

    public PimTaskItem getPreviousTaskItem() throws PimException { return (PimTaskItem) getPreviousItem(); }

    public PimNotesItem getNotesItem(final int nIndex) throws PimException { return (PimNotesItem) getItem(nIndex); }

    public PimNotesItem getNotesItem(final String sID) throws PimException { return (PimNotesItem) getItem(sID); }

    public PimNotesItem addNotesItem() throws PimException { return (PimNotesItem) addItem(); }

    public PimNotesItem getFirstNotesItem() throws PimException { return (PimNotesItem) getFirstItem(); }

    public PimNotesItem getNextNotesItem() throws PimException { return (PimNotesItem) getNextItem(); }

    public PimNotesItem getLastNotesItem() throws PimException { return (PimNotesItem) getLastItem(); }

    public PimNotesItem getPreviousNotesItem() throws PimException { return (PimNotesItem) getPreviousItem(); }

    public PimJournalItem getJournalItem(final int nIndex) throws PimException { return (PimJournalItem) getItem(nIndex); }

    public PimJournalItem getJournalItem(final String sID) throws PimException { return (PimJournalItem) getItem(sID); }

    public PimJournalItem addJournalItem() throws PimException { return (PimJournalItem) addItem(); }

    public PimJournalItem getFirstJournalItem() throws PimException { return (PimJournalItem) getFirstItem(); }

    public PimJournalItem getNextJournalItem() throws PimException { return (PimJournalItem) getNextItem(); }

    public PimJournalItem getLastJournalItem() throws PimException { return (PimJournalItem) getLastItem(); }

    public PimJournalItem getPreviousJournalItem() throws PimException { return (PimJournalItem) getPreviousItem(); }

    public PimMeetingItem getInvitationItem(final int nIndex) throws PimException { return (PimMeetingItem) getItem(nIndex); }

    public PimMeetingItem getInvitationItem(final String sID) throws PimException { return (PimMeetingItem) getItem(sID); }

    public PimMeetingItem addInvitationItem() throws PimException { return (PimMeetingItem) addItem(); }

    public PimMeetingItem getFirstInvitationItem() throws PimException { return (PimMeetingItem) getFirstItem(); }

    public PimMeetingItem getNextInvitationItem() throws PimException { return (PimMeetingItem) getNextItem(); }

    public PimMeetingItem getLastInvitationItem() throws PimException { return (PimMeetingItem) getLastItem(); }

    public PimMeetingItem getPreviousInvitationItem() throws PimException { return (PimMeetingItem) getPreviousItem(); }

    public PimItem getGeneralItem(final int nIndex) throws PimException { return getItem(nIndex); }

    public PimItem getGeneralItem(final String sID) throws PimException { return getItem(sID); }

    public PimItem addGeneralItem(final PimGeneralType nType) throws PimException
    {
        // Any type other than appointment, notes or task makes a mail item.
        PimFolderItemsType nKind = PimFolderItemsType.MAIL_ITEMS;
        if (nType.equals(PimGeneralType.APPOINTMENT))
        {
            nKind = PimFolderItemsType.APPOINTMNENT_ITEMS;
        }
        else if (nType.equals(PimGeneralType.NOTES))
        {
            nKind = PimFolderItemsType.NOTE_ITEMS;
        }
        else if (nType.equals(PimGeneralType.TASK))
        {
            nKind = PimFolderItemsType.TASK_ITEMS;
        }
        // newItem builds an address entry only for contact items, so every kind mapped here gives
        // a BasePimMessageItem of that kind, not yet stored.
        return this.folder.newItem(nKind);
    }

    public PimGeneralItem addGeneralItem() throws PimException
    {
        return (PimGeneralItem) this.folder.newItem(PimFolderItemsType.GENERAL_ITEMS);
    }

    public PimItem getFirstGeneralItem() throws PimException { return getFirstItem(); }

    public PimItem getNextGeneralItem() throws PimException { return getNextItem(); }

    public PimItem getLastGeneralItem() throws PimException { return getLastItem(); }

    public PimItem getPreviousGeneralItem() throws PimException { return getPreviousItem(); }

    public PimRecipientItem getRecipientItem(final int nIndex) throws PimException { return (PimRecipientItem) getItem(nIndex); }

    public PimRecipientItem getRecipientItem(final String sID) throws PimException { return (PimRecipientItem) getItem(sID); }

    public PimRecipientItem addRecipientItem() throws PimException
    {
        // The recipient belongs to the owner's folder and is only appended to the owner's list.
        return (PimRecipientItem) add(new BasePimRecipientItem(this.owner.folder));
    }

    public PimRecipientItem getFirstRecipientItem() throws PimException { return (PimRecipientItem) getFirstItem(); }

    public PimRecipientItem getNextRecipientItem() throws PimException { return (PimRecipientItem) getNextItem(); }

    public PimRecipientItem getLastRecipientItem() throws PimException { return (PimRecipientItem) getLastItem(); }

    public PimRecipientItem getPreviousRecipientItem() throws PimException { return (PimRecipientItem) getPreviousItem(); }

    public PimAttachmentItem getAttachmentItem(final int nIndex) throws PimException { return (PimAttachmentItem) getItem(nIndex); }

    public PimAttachmentItem getAttachmentItem(final String sID) throws PimException { return (PimAttachmentItem) getItem(sID); }

    public PimAttachmentItem addAttachmentItem() throws PimException { return addMailAttachmentItem(); }

    public PimAttachmentItem getFirstAttachmentItem() throws PimException { return (PimAttachmentItem) getFirstItem(); }

    public PimAttachmentItem getNextAttachmentItem() throws PimException { return (PimAttachmentItem) getNextItem(); }

    public PimAttachmentItem getLastAttachmentItem() throws PimException { return (PimAttachmentItem) getLastItem(); }

    public PimAttachmentItem getPreviousAttachmentItem() throws PimException { return (PimAttachmentItem) getPreviousItem(); }

    public PimMailAttachmentItem getMailAttachmentItem(final int nIndex) throws PimException { return (PimMailAttachmentItem) getItem(nIndex); }

    public PimMailAttachmentItem getMailAttachmentItem(final String sID) throws PimException { return (PimMailAttachmentItem) getItem(sID); }

    public PimMailAttachmentItem addMailAttachmentItem() throws PimException
    {
        // The attachment is appended to the owner's list.
        return (PimMailAttachmentItem) add(new BasePimAttachmentItem());
    }

    public PimMailAttachmentItem getFirstMailAttachmentItem() throws PimException { return (PimMailAttachmentItem) getFirstItem(); }

    public PimMailAttachmentItem getNextMailAttachmentItem() throws PimException { return (PimMailAttachmentItem) getNextItem(); }

    public PimMailAttachmentItem getLastMailAttachmentItem() throws PimException { return (PimMailAttachmentItem) getLastItem(); }

    public PimMailAttachmentItem getPreviousMailAttachmentItem() throws PimException { return (PimMailAttachmentItem) getPreviousItem(); }

    public PimFolder getFolder(final int nIndex) throws PimException { return (PimFolder) getItem(nIndex); }

    public PimFolder getFolder(final String sName) throws PimException
    {
        for (PimItem oFolder : getList())
        {
            // Names must match exactly, with case counted, and the first match in the current
            // order is returned; 76 is thrown when none matches.
            if (oFolder.getName().equals(sName))
            {
                return (PimFolder) oFolder;
            }
        }
        throw new BasePimException(76);
    }

    public PimFolder addFolder(final String sName) throws PimException
    {
        // A named subfolder takes this folder's items type.
        return addFolder(sName, this.folder.getFolderItemsType());
    }

    public PimFolder addFolder(final String sName, final PimFolderItemsType nType) throws PimException
    {
        // The folder refuses a name already used by one of its subfolders.
        return this.folder.addFolder(sName, nType);
    }

    public PimFolder addFolder() throws PimException
    {
        // A second call fails while a folder named "New Folder" exists, because subfolder names
        // must differ.
        return addFolder("New Folder");
    }

    public PimFolder getFirstFolder() throws PimException { return (PimFolder) getFirstItem(); }

    public PimFolder getNextFolder() throws PimException { return (PimFolder) getNextItem(); }

    public PimFolder getLastFolder() throws PimException { return (PimFolder) getLastItem(); }

    public PimFolder getPreviousFolder() throws PimException { return (PimFolder) getPreviousItem(); }

    public boolean doesFieldExist(final PimFieldType nFieldName) throws PimException
    {
        // Reads the owner's field map by the field type's name, so a field set to null counts as
        // absent.
        return this.owner.fields.containsKey(nFieldName.getName());
    }

    public PimFieldItem getFieldItem(final PimFieldType nFieldName) throws PimException
    {
        return getFieldItem(nFieldName.getName());
    }

    public void addFieldItem(final PimFieldType nFieldName, final Object oFieldValue) throws PimException
    {
        // Goes through set(), so a null value removes the field.
        this.owner.set(nFieldName.getName(), oFieldValue);
    }

    public PimFieldItem getFieldItem(final int nIndex) throws PimException { return (PimFieldItem) getItem(nIndex); }

    public PimFieldItem getFieldItem(final String sID) throws PimException
    {
        // Each call builds a new field item over the name; a missing name throws 47.
        if (!this.owner.fields.containsKey(sID))
        {
            throw new BasePimException(47);
        }
        return new BasePimFieldItem(this.owner, sID);
    }

    public PimFieldItem addFieldItem() throws PimException
    {
        // The field item starts with no name.
        return new BasePimFieldItem(this.owner, null);
    }

    public PimFieldItem getFirstFieldItem() throws PimException { return (PimFieldItem) getFirstItem(); }

    public PimFieldItem getNextFieldItem() throws PimException { return (PimFieldItem) getNextItem(); }

    public PimFieldItem getLastFieldItem() throws PimException { return (PimFieldItem) getLastItem(); }

    public PimFieldItem getPreviousFieldItem() throws PimException { return (PimFieldItem) getPreviousItem(); }
}
