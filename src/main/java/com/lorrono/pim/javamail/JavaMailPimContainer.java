/*
 * Connects to a mail store through javax.mail and maps it onto the base container. connect builds
 * the session from fixed defaults overlaid with the user's fields, logs on, and wraps the store's
 * default folder as the root. Folder wrappers are cached by full name in a per-connection map that
 * getPimFolder fills, so the container and its folders share one wrapper per mail folder.
 * Well-known folders are looked up by fixed names and created on demand, and under POP3 only the
 * inbox is served. send goes over SMTP and, off POP3, files a read copy in the Sent folder; public
 * folders and the global address book are refused.
 */
package com.lorrono.pim.javamail;

import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.base.BasePimAddressEntryItem;
import com.lorrono.pim.base.BasePimContainer;
import com.lorrono.pim.base.BasePimException;
import com.lorrono.pim.base.BasePimFolder;
import com.lorrono.pim.base.BasePimMessageItem;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimFolder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import javax.mail.AuthenticationFailedException;
import javax.mail.Folder;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

/**
 * The container for any IMAP or POP3 and SMTP server, through javax.mail. The user info's server
 * is the mail host; its added fields are the session properties.
 */
public class JavaMailPimContainer extends BasePimContainer
{
    /**
     * Paired by index with FOLDER_NAMES; index 0, the inbox, is the one type served under POP3.
     */
    private static final PimFolderType[] FOLDER_TYPES = {PimFolderType.INBOX, PimFolderType.SENT,
        PimFolderType.DELETED, PimFolderType.OUTBOX, BasePimFolder.DRAFT};
    private static final String[] FOLDER_NAMES = {"INBOX", "Sent", "Trash", "Outbox", "Drafts"};

    private Session session;
    private Store store;
    /** The folders given out in this session by full name, so that each mail folder is opened once. */
    private Map<String, JavaMailPimFolder> folders;

    protected void connect() throws PimException
    {
        Properties oProperties = new Properties();
        // The user's fields are added after these defaults, so they can switch the protocol to
        // POP3 or set the SMTP host.
        oProperties.setProperty("mail.imap.peek", "true");
        oProperties.setProperty("mail.store.protocol", "imap");
        oProperties.putAll(this.userInfo.getFields());
        this.session = Session.getInstance(oProperties);
        String sHost = this.userInfo.get(PimUserInfoParameter.SERVER);
        String sUserName = this.userInfo.get(PimUserInfoParameter.USER_NAME);
        try
        {
            this.store = this.session.getStore();
            this.store.connect(sHost, sUserName, this.userInfo.get(PimUserInfoParameter.PASSWORD));
            // The cache is made anew on each connect, before the root is wrapped, so wrappers from
            // an earlier session are not reused.
            this.folders = new HashMap<String, JavaMailPimFolder>();
            this.root = getPimFolder(this.store.getDefaultFolder());
        }
        catch (AuthenticationFailedException e)
        {
            throw new BasePimException(isPop3() ? 70 : 69, e);
        }
        catch (MessagingException e)
        {
            throw new BasePimException(6, e);
        }
        String sMailBox = this.userInfo.get(PimUserInfoParameter.MAIL_BOX);
        this.currentUser = new BasePimAddressEntryItem(null);
        // The user's address is the mailbox if set, else a user name that already holds an @, else
        // the user name at the host; for example user jo on host h gives jo@h.
        this.currentUser.setEmailAddress(sMailBox != null ? sMailBox : sUserName.contains("@") ? sUserName : sUserName + "@" + sHost);
    }

    private boolean isPop3()
    {
        // Reads the protocol back from the session, so it reflects any override made through the
        // user's fields.
        return "pop3".equals(this.session.getProperty("mail.store.protocol"));
    }

    public void logoff() throws PimException
    {
        super.logoff();
        try
        {
            this.store.close();
        }
        catch (MessagingException e)
        {
            throw new BasePimException(6, e);
        }
    }

    protected BasePimFolder getWellKnownFolder(final PimFolderType nType) throws PimException
    {
        if (nType.equals(PimFolderType.PERSONAL_ADDRESS_BOOK))
        {
            throw new BasePimException(14);
        }
        for (int i = 0; i < FOLDER_TYPES.length; i++)
        {
            // A match past the inbox is skipped under POP3, so the loop ends and the type is
            // reported as unsupported.
            if (FOLDER_TYPES[i].equals(nType) && (i == 0 || !isPop3()))
            {
                try
                {
                    Folder oFolder = this.store.getFolder(FOLDER_NAMES[i]);
                    if (!oFolder.exists())
                    {
                        // A missing folder is created on first request, so a fresh account still
                        // gets Sent, Trash, Outbox and Drafts.
                        oFolder.create(Folder.HOLDS_MESSAGES);
                    }
                    return getPimFolder(oFolder);
                }
                catch (MessagingException e)
                {
                    throw new BasePimException(29, e);
                }
            }
        }
        throw new BasePimException(51);
    }

    /** Gives the folder of the mail folder, the same one each time in this session. */
    protected JavaMailPimFolder getPimFolder(final Folder oFolder)
    {
        // Keyed by full name, so two Folder objects for the same mail folder yield one wrapper.
        return this.folders.computeIfAbsent(oFolder.getFullName(), sName -> new JavaMailPimFolder(this, oFolder));
    }

    /** Gives the folder deleted items move to; POP3 has none. */
    protected BasePimFolder getTrash() throws PimException
    {
        return isPop3() ? null : getWellKnownFolder(PimFolderType.DELETED);
    }

    protected BasePimFolder getGlobalAddressBook() throws PimException
    {
        throw new BasePimException(51);
    }

    public PimFolder getPublicRootFolder() throws PimException
    {
        check();
        throw new BasePimException(51);
    }

    protected MimeMessage toMessage(final BasePimMessageItem oItem) throws PimException
    {
        return JavaMailPimMessageItem.toMessage(this.session, oItem, this.currentUser);
    }

    protected void send(final BasePimMessageItem oItem) throws PimException
    {
        // Fails before the message is built when the session properties name no SMTP host.
        if (this.session.getProperty("mail.smtp.host") == null)
        {
            throw new BasePimException(72);
        }
        MimeMessage oMessage = toMessage(oItem);
        try
        {
            Transport.send(oMessage, this.userInfo.get(PimUserInfoParameter.USER_NAME),
                this.userInfo.get(PimUserInfoParameter.PASSWORD));
        }
        catch (AuthenticationFailedException e)
        {
            throw new BasePimException(68, e);
        }
        catch (MessagingException e)
        {
            throw new BasePimException(39, e);
        }
        // The copy is appended as read; POP3 has no Sent folder to keep it in.
        if (!isPop3())
        {
            ((JavaMailPimFolder) getWellKnownFolder(PimFolderType.SENT)).append(oMessage, false);
        }
    }
}
