/*
 * Holds one user's session with a PIM server. The caller fills a user info, then logon checks the
 * user name and connect picks the first PimServer from ServiceLoader. connect signs in, copies the
 * user into a global address list folder, and opens the user's mailbox as the root. Public calls
 * are guarded by check until logoff clears the flag. send, resolve and getBusyStatusType work on
 * other users' mailboxes through the same server and server name.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimTimeZoneType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimFolder;
import com.lorrono.pim.interfaces.PimUserInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;
import java.util.TimeZone;

/**
 * The container of the PIM model: it logs on to its PimServer, found with
 * java.util.ServiceLoader, and gives the user's mailbox, the public folders and the global
 * address list of that server.
 */
public class BasePimContainer implements PimContainer
{
    /**
     * Ranks statuses from weakest to strongest. A status missing from the list, such as UNKNOWN,
     * has index -1 and never replaces the running result.
     */
    private static final List<PimBusyStatusType> BUSY_ORDER = Arrays.asList(PimBusyStatusType.FREE,
        PimBusyStatusType.TENTATIVE, PimBusyStatusType.BUSY, PimBusyStatusType.OUT_OF_OFFICE);

    protected BasePimUserInfo userInfo;
    protected BasePimAddressEntryItem currentUser;
    protected BasePimFolder root;
    private PimServer server;
    private String serverName;
    private TimeZone timeZone = TimeZone.getDefault();
    protected boolean loggedOn;

    public PimUserInfo addUserInfo() throws PimException
    {
        // Each call replaces any earlier user info, so values set on an older object are lost.
        this.userInfo = new BasePimUserInfo();
        return this.userInfo;
    }

    public void logon() throws PimException
    {
        // A missing user info, or one without USER_NAME, fails with code 2 before the server is
        // contacted.
        if (this.userInfo == null || this.userInfo.get(PimUserInfoParameter.USER_NAME) == null)
        {
            throw new BasePimException(2);
        }
        connect();
        // The flag is set only after connect returns, so a failed connect leaves the container
        // logged off.
        this.loggedOn = true;
    }

    /** Reaches the server as the user of the user info, and opens the mailbox. */
    protected void connect() throws PimException
    {
        // Only the first provider found is used. With none on the class path, logon fails with
        // code 6.
        Iterator<PimServer> oServers = ServiceLoader.load(PimServer.class).iterator();
        if (!oServers.hasNext())
        {
            throw new BasePimException(6);
        }
        this.server = oServers.next();
        // String.valueOf turns a missing SERVER value into the text "null", which is then passed
        // as the server name.
        this.serverName = String.valueOf(this.userInfo.get(PimUserInfoParameter.SERVER));
        BasePimAddressEntryItem oUser = this.server.logon(this.serverName, this.userInfo.get(PimUserInfoParameter.USER_NAME),
            this.userInfo.get(PimUserInfoParameter.PASSWORD));
        if (oUser == null)
        {
            throw new BasePimException(1);
        }
        // The current user is re-homed in a global address list folder, and the server's id is
        // copied back onto the copy.
        this.currentUser = (BasePimAddressEntryItem) oUser.copyTo(getGlobalAddressBook());
        this.currentUser.id = oUser.id;
        this.root = this.server.getMailbox(this.serverName, oUser.getEmailAddress());
        // Joining attaches this container to the mailbox folders, which send and getBusyStatusType
        // depend on.
        this.root.join(this);
        // Each well-known folder type is requested once during logon rather than on first use.
        for (PimFolderType nType : BasePimFolder.WELL_KNOWN_TYPES)
        {
            this.root.getWellKnownFolder(nType);
        }
    }

    public void logoff() throws PimException
    {
        check();
        // Only the flag is cleared, so the server, root and current user fields are kept.
        this.loggedOn = false;
    }

    protected void check() throws PimException
    {
        if (!this.loggedOn)
        {
            throw new BasePimException(9);
        }
    }

    public PimFolder getFolder(final PimFolderType nType) throws PimException
    {
        check();
        // ROOT, PUBLIC and GLOBAL_ADDRESS_BOOK are served by the container, and every other type
        // is looked up in the mailbox root.
        if (nType.equals(PimFolderType.ROOT))
        {
            return getRootFolder();
        }
        if (nType.equals(PimFolderType.PUBLIC))
        {
            return getPublicRootFolder();
        }
        if (nType.equals(PimFolderType.GLOBAL_ADDRESS_BOOK))
        {
            return getGlobalAddressBook();
        }
        return getWellKnownFolder(nType);
    }

    protected BasePimFolder getWellKnownFolder(final PimFolderType nType) throws PimException
    {
        return this.root.getWellKnownFolder(nType);
    }

    /** Gives the server's users as a read-only folder. */
    protected BasePimFolder getGlobalAddressBook() throws PimException
    {
        // A new folder is built on each call, and it reads the server's user list every time its
        // items are fetched. It does not call check, which lets connect use it before the
        // logged-on flag is set.
        BasePimFolder rFolder = new BasePimFolder(null, "Global Address List", PimFolderItemsType.CONTACT_ITEMS)
        {
            protected List<BasePimItem> getStoredItems()
            {
                List<BasePimItem> rUsers = new ArrayList<BasePimItem>();
                for (BasePimAddressEntryItem oUser : server.getUsers(serverName))
                {
                    BasePimItem oEntry = oUser.copyTo(this);
                    // Each copy keeps the server's id, so entries can be matched across calls.
                    oEntry.id = oUser.id;
                    rUsers.add(oEntry);
                }
                return rUsers;
            }
        };
        rFolder.folderType = PimFolderType.GLOBAL_ADDRESS_BOOK;
        rFolder.container = this;
        return rFolder;
    }

    public PimFolder getFolder(final String sName) throws PimException
    {
        return getRootFolder().getFolders().getFolder(sName);
    }

    public PimFolder getFolder(final PimFolderType nType, final String sTitle) throws PimException
    {
        BasePimFolder oParent = (BasePimFolder) getFolder(nType);
        // Titles are compared exactly and case-sensitively. When no child matches, a new one is
        // created with the parent's item type.
        for (BasePimFolder oFolder : oParent.getFolderList())
        {
            if (oFolder.getName().equals(sTitle))
            {
                return oFolder;
            }
        }
        return oParent.addFolder(sTitle, oParent.getFolderItemsType());
    }

    public PimAddressEntryItem getCurrentUser() throws PimException
    {
        check();
        return this.currentUser;
    }

    public void setTimeZone(final PimTimeZoneType nTimeZone) throws PimException
    {
        check();
        // java.util.TimeZone gives GMT for an ID it does not know, so a misspelt name silently
        // yields GMT.
        this.timeZone = TimeZone.getTimeZone(nTimeZone.getName());
    }

    protected TimeZone getTimeZone() { return this.timeZone; }

    public PimFolder getRootFolder() throws PimException
    {
        check();
        return this.root;
    }

    public PimFolder getPublicRootFolder() throws PimException
    {
        check();
        BasePimFolder rFolder = this.server.getPublicRootFolder(this.serverName);
        rFolder.join(this);
        return rFolder;
    }

    /** Sends the item: each recipient's mailbox gets it, and the sender keeps it in Sent Items. */
    protected void send(final BasePimMessageItem oItem) throws PimException
    {
        // All recipient mailboxes are looked up first, so an unknown address fails with code 18
        // before any copy is delivered.
        List<BasePimFolder> oMailboxes = new ArrayList<BasePimFolder>();
        for (BasePimRecipientItem oRecipient : oItem.recipients)
        {
            BasePimFolder oMailbox = this.server.getMailbox(this.serverName, oRecipient.getEmailAddress());
            if (oMailbox == null)
            {
                throw new BasePimException(18);
            }
            oMailboxes.add(oMailbox);
        }
        // Appointments are delivered without a sender or receive time, and they are not moved to
        // Sent.
        if (!oItem.isAppointment())
        {
            oItem.set(BasePimItem.SENDER, BasePimAddressEntryItem.format(this.currentUser));
            oItem.set(BasePimItem.TIME_RECEIVED, new Date());
        }
        for (BasePimFolder oMailbox : oMailboxes)
        {
            oItem.deliverTo(oMailbox);
        }
        if (!oItem.isAppointment())
        {
            // A sent message leaves its current folder, such as the Outbox, and is stored in Sent.
            // With no recipients it is still moved.
            oItem.folder.remove(oItem);
            getWellKnownFolder(PimFolderType.SENT).store(oItem);
        }
    }

    /** Gives the entry of the global address list with that e-mail address or name. */
    protected PimAddressEntryItem resolve(final String sAddress) throws PimException
    {
        for (BasePimItem oEntry : getGlobalAddressBook().getItemList(null))
        {
            // The match is case-insensitive on either the e-mail address or the name, and the
            // first match wins. A null address matches nothing and ends in code 18.
            if (sAddress != null && (sAddress.equalsIgnoreCase(((BasePimAddressEntryItem) oEntry).getEmailAddress())
                || sAddress.equalsIgnoreCase(oEntry.getName())))
            {
                return (PimAddressEntryItem) oEntry;
            }
        }
        throw new BasePimException(18);
    }

    /** Gives the strongest busy status of the user's appointments in the range. */
    protected PimBusyStatusType getBusyStatusType(final String sEmailAddress, final Date oStart, final Date oEnd)
        throws PimException
    {
        BasePimFolder oMailbox = this.server.getMailbox(this.serverName, sEmailAddress);
        if (oMailbox == null)
        {
            return PimBusyStatusType.UNKNOWN;
        }
        PimBusyStatusType rStatus = PimBusyStatusType.FREE;
        // The calendar's item list is read directly.
        for (BasePimItem oItem : oMailbox.getWellKnownFolder(PimFolderType.CALENDAR).items)
        {
            BasePimMessageItem oAppointment = (BasePimMessageItem) oItem;
            PimBusyStatusType nStatus = oAppointment.getBusyStatusType();
            // The overlap test is strict, so an appointment ending exactly at oStart does not
            // count. If a TENTATIVE and a BUSY appointment both overlap the range, the result is
            // BUSY.
            if (oAppointment.getStart().before(oEnd) && oAppointment.getEnd().after(oStart)
                && BUSY_ORDER.indexOf(nStatus) > BUSY_ORDER.indexOf(rStatus))
            {
                rStatus = nStatus;
            }
        }
        return rStatus;
    }
}
