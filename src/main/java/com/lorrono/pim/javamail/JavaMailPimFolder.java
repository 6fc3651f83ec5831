/*
 * Wraps one javax.mail folder as a base folder of mail items. Items are built from the folder's
 * messages on demand, each with an ID of the folder's full name, a slash and the message's UID, or
 * its message number where the folder offers no UID; find and contains match items back to live
 * messages by recomputing that ID. Storing an item replaces its message: the old copy is removed
 * and a new one appended, taking the server's UID as the new ID when IMAP reports it. The folder
 * is opened read-write on first use and reopened after a POP3 delete closes it.
 */
package com.lorrono.pim.javamail;

import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.base.BasePimException;
import com.lorrono.pim.base.BasePimFolder;
import com.lorrono.pim.base.BasePimItem;
import com.lorrono.pim.base.BasePimMessageItem;
import com.lorrono.pim.exceptions.PimException;
import com.sun.mail.imap.AppendUID;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.pop3.POP3Folder;
import java.util.ArrayList;
import java.util.List;
import javax.mail.FetchProfile;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.UIDFolder;

/**
 * A folder of the mail store: its messages are the items, its subfolders the store's folders.
 */
public class JavaMailPimFolder extends BasePimFolder
{
    private final Folder mailFolder;

    public JavaMailPimFolder(final JavaMailPimContainer pContainer, final Folder pMailFolder)
    {
        super(null, pMailFolder.getName(), PimFolderItemsType.MAIL_ITEMS);
        this.container = pContainer;
        this.mailFolder = pMailFolder;
    }

    /** Opens the folder where it is closed; an open folder hears from the server of new and expunged mail. */
    private Folder open() throws PimException
    {
        try
        {
            if (!this.mailFolder.isOpen())
            {
                // Read-write, since removing, appending and flag changes all write to the folder.
                this.mailFolder.open(Folder.READ_WRITE);
            }
            return this.mailFolder;
        }
        catch (MessagingException e)
        {
            throw new BasePimException(29, e);
        }
    }

    private String getID(final Message oMessage) throws MessagingException
    {
        // For example UID 42 in folder Archive gives Archive/42; POP3 uses its string UID, other
        // folders the message number, which shifts when earlier messages go.
        return this.mailFolder.getFullName() + "/" + (this.mailFolder instanceof UIDFolder
            ? String.valueOf(((UIDFolder) this.mailFolder).getUID(oMessage)) : this.mailFolder instanceof POP3Folder
            ? ((POP3Folder) this.mailFolder).getUID(oMessage) : String.valueOf(oMessage.getMessageNumber()));
    }

    private Message find(final BasePimItem oItem) throws PimException
    {
        try
        {
            // A linear scan over every message, recomputing each ID; gives null when the message
            // is no longer there.
            for (Message oMessage : open().getMessages())
            {
                if (getID(oMessage).equals(oItem.getID()))
                {
                    return oMessage;
                }
            }
            return null;
        }
        catch (MessagingException e)
        {
            throw new BasePimException(31, e);
        }
    }

    protected List<? extends BasePimItem> getStoredItems() throws PimException
    {
        List<BasePimItem> rItems = new ArrayList<BasePimItem>();
        try
        {
            // A folder that holds only other folders gives an empty list without being opened.
            if ((this.mailFolder.getType() & Folder.HOLDS_MESSAGES) == 0)
            {
                return rItems;
            }
            Message[] oMessages = open().getMessages();
            FetchProfile oProfile = new FetchProfile();
            oProfile.add(FetchProfile.Item.ENVELOPE);
            oProfile.add(FetchProfile.Item.FLAGS);
            oProfile.add(FetchProfile.Item.CONTENT_INFO);
            oProfile.add("X-Priority");
            oProfile.add(UIDFolder.FetchProfileItem.UID);
            // One batched fetch of envelope, flags, content info, the priority header and UIDs, so
            // building the items below does not ask the server message by message.
            this.mailFolder.fetch(oMessages, oProfile);
            for (Message oMessage : oMessages)
            {
                rItems.add(new JavaMailPimMessageItem(this, getID(oMessage), oMessage));
            }
            return rItems;
        }
        catch (MessagingException e)
        {
            throw new BasePimException(31, e);
        }
    }

    protected List<BasePimFolder> getFolderList() throws PimException
    {
        check();
        List<BasePimFolder> rFolders = new ArrayList<BasePimFolder>();
        try
        {
            // Subfolders go through the container's cache, so repeated listings give the same
            // wrapper objects.
            for (Folder oFolder : this.mailFolder.list())
            {
                rFolders.add(((JavaMailPimContainer) this.container).getPimFolder(oFolder));
            }
            return rFolders;
        }
        catch (MessagingException e)
        {
            throw new BasePimException(29, e);
        }
    }

    protected BasePimFolder addFolder(final String sName, final PimFolderItemsType nItemsType) throws PimException
    {
        check();
        try
        {
            Folder oFolder = this.mailFolder.getFolder(sName);
            // An existing folder of that name is refused rather than returned.
            if (oFolder.exists())
            {
                throw new BasePimException(75);
            }
            oFolder.create(Folder.HOLDS_MESSAGES);
            return ((JavaMailPimContainer) this.container).getPimFolder(oFolder);
        }
        catch (MessagingException e)
        {
            throw new BasePimException(15, e);
        }
    }

    protected BasePimFolder getDeletedFolder() throws PimException
    {
        return ((JavaMailPimContainer) this.container).getTrash();
    }

    public String getID() { return this.mailFolder.getFullName(); }

    protected boolean contains(final BasePimItem oItem) throws PimException
    {
        // The prefix test rules out items of other folders before the scan; a subfolder's IDs
        // share the prefix, so the full-ID comparison in find still decides.
        return oItem.getID().startsWith(this.mailFolder.getFullName() + "/") && find(oItem) != null;
    }

    /** Appends the message, read or unread, and gives its ID where the server tells its UID. */
    protected String append(final Message oMessage, final boolean bUnread) throws PimException
    {
        try
        {
            // Seen is set on the message before appending, so the stored copy keeps the read
            // state.
            oMessage.setFlag(Flags.Flag.SEEN, !bUnread);
            if (!(this.mailFolder instanceof IMAPFolder))
            {
                this.mailFolder.appendMessages(new Message[] {oMessage});
                return null;
            }
            AppendUID oUID = ((IMAPFolder) this.mailFolder).appendUIDMessages(new Message[] {oMessage})[0];
            // Null when the server reports no UID; store then leaves the item's ID unchanged.
            return oUID == null ? null : this.mailFolder.getFullName() + "/" + oUID.uid;
        }
        catch (MessagingException e)
        {
            throw new BasePimException(39, e);
        }
    }

    protected void store(final BasePimItem oItem) throws PimException
    {
        BasePimMessageItem oMessageItem = (BasePimMessageItem) oItem;
        Message oMessage = ((JavaMailPimContainer) this.container).toMessage(oMessageItem);
        // The message is built before the old copy is removed, so a failure while building leaves
        // the stored message in place.
        if (contains(oItem))
        {
            remove(oItem);
        }
        String sID = append(oMessage, oMessageItem.getUnread());
        if (sID != null)
        {
            setItemID(oItem, sID);
        }
    }

    protected void remove(final BasePimItem oItem) throws PimException
    {
        try
        {
            Message oMessage = find(oItem);
            if (oMessage != null)
            {
                oMessage.setFlag(Flags.Flag.DELETED, true);
                // IMAP expunges in the open folder, so the messages read from it stay valid; POP3 deletes on closing
                if (this.mailFolder instanceof UIDFolder)
                {
                    this.mailFolder.expunge();
                }
                else
                {
                    // Closing with expunge removes the flagged message; the next call to open
                    // reopens the folder.
                    this.mailFolder.close(true);
                }
            }
        }
        catch (MessagingException e)
        {
            throw new BasePimException(46, e);
        }
    }

    protected void storeUnread(final BasePimMessageItem oItem, final boolean bUnread) throws PimException
    {
        try
        {
            Message oMessage = find(oItem);
            if (oMessage != null)
            {
                // A message no longer in the folder is skipped without error, as in remove.
                oMessage.setFlag(Flags.Flag.SEEN, !bUnread);
            }
        }
        catch (MessagingException e)
        {
            throw new BasePimException(bUnread ? 44 : 43, e);
        }
    }
}
