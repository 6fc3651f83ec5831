package com.lorrono.pim.base;

import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A folder: its items, its subfolders and the type of its items. One class serves every kind
 * of folder; the items type decides what its items are.
 */
public class BasePimFolder extends BasePimItem implements PimInbox, PimOutbox, PimSent, PimDraft, PimDeleted,
    PimCalendar, PimTask, PimNotes, PimJournal, PimAddressBook, PimGlobalAddressEntry, PimInvitation, PimGeneral
{
    /** The folder type of the Drafts folder, which PimFolderType does not name. */
    public static final PimFolderType DRAFT = new PimFolderType("DRAFT");

    /** The well-known folders of a mailbox, their names and the types of their items. */
    static final PimFolderType[] WELL_KNOWN_TYPES = {PimFolderType.INBOX, PimFolderType.OUTBOX,
        PimFolderType.SENT, PimFolderType.DELETED, DRAFT, PimFolderType.CALENDAR, PimFolderType.TASK,
        PimFolderType.NOTES, PimFolderType.JOURNAL, PimFolderType.PERSONAL_ADDRESS_BOOK, PimFolderType.INVITATION};
    static final String[] WELL_KNOWN_NAMES = {"Inbox", "Outbox", "Sent Items", "Deleted Items", "Drafts",
        "Calendar", "Tasks", "Notes", "Journal", "Contacts", "Invitations"};
    static final PimFolderItemsType[] WELL_KNOWN_ITEMS = {PimFolderItemsType.INBOX_ITEMS,
        PimFolderItemsType.OUTBOX_ITEMS, PimFolderItemsType.SENT_ITEMS, PimFolderItemsType.DELETED_ITEMS,
        PimFolderItemsType.DRAFT_ITEMS, PimFolderItemsType.APPOINTMNENT_ITEMS, PimFolderItemsType.TASK_ITEMS,
        PimFolderItemsType.NOTE_ITEMS, PimFolderItemsType.JOURNAL_ITEMS, PimFolderItemsType.CONTACT_ITEMS,
        PimFolderItemsType.MAIL_ITEMS};

    protected final List<BasePimItem> items = new ArrayList<BasePimItem>();
    protected final List<BasePimFolder> folders = new ArrayList<BasePimFolder>();
    protected final PimFolderItemsType itemsType;
    protected PimFolderType folderType;
    protected BasePimContainer container;
    /** The sessions on a root that they share; the first that is logged on is its container. */
    private final List<BasePimContainer> sessions = new CopyOnWriteArrayList<BasePimContainer>();

    public BasePimFolder(final BasePimFolder pParent, final String sName, final PimFolderItemsType nItemsType)
    {
        super(pParent);
        this.itemsType = nItemsType;
        this.fields.put(NAME, sName);
    }

    protected BasePimContainer getContainer()
    {
        if (this.folder != null)
        {
            return this.folder.getContainer();
        }
        for (BasePimContainer oSession : this.sessions)
        {
            if (oSession.loggedOn)
            {
                return oSession;
            }
        }
        return this.container;
    }

    /** Joins the session to this shared root, and forgets the sessions that have logged off. */
    protected void join(final BasePimContainer pSession)
    {
        this.sessions.removeIf(oSession -> !oSession.loggedOn || oSession == pSession);
        this.sessions.add(pSession);
        this.container = pSession;
    }

    /** Gives the items of the folder that the filter (or null) lets through. */
    protected List<BasePimItem> getItemList(final BasePimFilter oFilter) throws PimException
    {
        check();
        List<BasePimItem> rList = new ArrayList<BasePimItem>();
        for (BasePimItem oItem : getStoredItems())
        {
            if (oFilter == null || oFilter.matches(oItem))
            {
                rList.add(oItem);
            }
        }
        return rList;
    }

    protected List<? extends BasePimItem> getStoredItems() throws PimException
    {
        return this.items;
    }

    protected List<BasePimFolder> getFolderList() throws PimException
    {
        check();
        return this.folders;
    }

    /** Tells whether this is a global address list: it is read-only and holds every entry it gives. */
    private boolean isGlobal()
    {
        return this.folderType != null && this.folderType.equals(PimFolderType.GLOBAL_ADDRESS_BOOK);
    }

    protected boolean contains(final BasePimItem oItem) throws PimException
    {
        return isGlobal() || this.items.contains(oItem);
    }

    protected void store(final BasePimItem oItem) throws PimException
    {
        if (isGlobal())
        {
            throw new BasePimException(10);
        }
        oItem.folder = this;
        if (!this.items.contains(oItem))
        {
            this.items.add(oItem);
        }
    }

    protected void remove(final BasePimItem oItem) throws PimException
    {
        if (isGlobal())
        {
            throw new BasePimException(11);
        }
        this.items.remove(oItem);
    }

    /** Keeps the ID that the host gave a stored item. */
    protected void setItemID(final BasePimItem oItem, final String sID)
    {
        oItem.id = sID;
    }

    /** Keeps the unread flag of a stored item where the host holds it apart. */
    protected void storeUnread(final BasePimMessageItem oItem, final boolean bUnread) throws PimException
    {
    }

    /** Gives a new item of the kind, stored in this folder by update() or send(). */
    protected BasePimItem newItem(final PimFolderItemsType nKind) throws PimException
    {
        check();
        if (isGlobal())
        {
            throw new BasePimException(12);
        }
        if (nKind.equals(PimFolderItemsType.CONTACT_ITEMS))
        {
            return new BasePimAddressEntryItem(this);
        }
        return new BasePimMessageItem(this, nKind);
    }

    protected BasePimFolder addFolder(final String sName, final PimFolderItemsType nItemsType) throws PimException
    {
        for (BasePimFolder oFolder : getFolderList())
        {
            if (oFolder.getName().equals(sName))
            {
                throw new BasePimException(75);
            }
        }
        BasePimFolder rFolder = new BasePimFolder(this, sName, nItemsType);
        this.folders.add(rFolder);
        return rFolder;
    }

    /** Gives the well-known folder of that type in this mailbox root, created when missing. */
    protected BasePimFolder getWellKnownFolder(final PimFolderType nType) throws PimException
    {
        BasePimFolder oExisting = findWellKnownFolder(nType);
        if (oExisting != null)
        {
            return oExisting;
        }
        for (int i = 0; i < WELL_KNOWN_TYPES.length; i++)
        {
            if (WELL_KNOWN_TYPES[i].equals(nType))
            {
                BasePimFolder rFolder = new BasePimFolder(this, WELL_KNOWN_NAMES[i], WELL_KNOWN_ITEMS[i]);
                rFolder.folderType = nType;
                this.folders.add(rFolder);
                return rFolder;
            }
        }
        throw new BasePimException(51);
    }

    private BasePimFolder findWellKnownFolder(final PimFolderType nType)
    {
        for (BasePimFolder oFolder : this.folders)
        {
            if (oFolder.folderType != null && oFolder.folderType.equals(nType))
            {
                return oFolder;
            }
        }
        return null;
    }

    /** Gives the folder deleted items move to: the mailbox's Deleted Items; public folders have none. */
    protected BasePimFolder getDeletedFolder() throws PimException
    {
        return this.folder == null ? findWellKnownFolder(PimFolderType.DELETED) : this.folder.getDeletedFolder();
    }

    public void delete(final boolean bHardDelete) throws PimException
    {
        check();
        if (this.folderType != null || this.folder == null)
        {
            throw new BasePimException(16);
        }
        this.folder.folders.remove(this);
        super.delete(true);
    }

    public void update() throws PimException
    {
        check();
    }

    private BasePimItems getView(final boolean bSubfolders) throws PimException
    {
        check();
        return new BasePimItems(this, bSubfolders);
    }

    public PimItems getItems() throws PimException
    {
        return getView(false);
    }

    public PimFolders getFolders() throws PimException
    {
        return getView(true);
    }

    public PimFolderItemsType getFolderItemsType() { return this.itemsType; }

    public PimMailMessageItems getMailMessageItems() throws PimException { return getView(false); }

    public PimDeletedItems getDeletedItems() throws PimException { return getView(false); }

    public PimAppointmentItems getAppointmentItems() throws PimException { return getView(false); }

    public PimTaskItems getTaskItems() throws PimException { return getView(false); }

    public PimNotesItems getNotesItems() throws PimException { return getView(false); }

    public PimJournalItems getJournalItems() throws PimException { return getView(false); }

    public PimAddressEntryItems getAddressEntryItems() throws PimException { return getView(false); }

    public PimInvitationItems getInvitationItems() throws PimException { return getView(false); }

    public PimGeneralItems getGeneralItems() throws PimException { return getView(false); }
}
