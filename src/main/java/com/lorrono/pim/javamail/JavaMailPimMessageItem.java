/*
 * Converts between javax.mail messages and the base model's mail items in both directions. The
 * constructor copies header data at once: subject, unread state, time, priority, sender and the To
 * and Cc recipients. Body and attachments are read lazily: the message is held until the body, the
 * attachments, the fields or a delete is first asked for, and readContent then walks the MIME tree
 * once and drops the reference. The static toMessage builds a MIME message from any base mail
 * item, either as plain text alone or as a multipart with the text first and each attachment as a
 * base64 octet-stream part.
 */
package com.lorrono.pim.javamail;

import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.base.BasePimAttachmentItem;
import com.lorrono.pim.base.BasePimException;
import com.lorrono.pim.base.BasePimFolder;
import com.lorrono.pim.base.BasePimMessageItem;
import com.lorrono.pim.base.BasePimRecipientItem;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimMailAttachmentItems;
import com.lorrono.pim.interfaces.PimRecipientItems;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.UIDFolder;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;
import javax.activation.DataHandler;

/**
 * A mail item read from a javax.mail message, and the message written from a mail item.
 */
public class JavaMailPimMessageItem extends BasePimMessageItem
{
    /**
     * Non-null only while the content is still unread; readContent clears it so the walk runs at
     * most once.
     */
    private Message message;

    public JavaMailPimMessageItem(final BasePimFolder pFolder, final String sID, final Message oMessage) throws PimException
    {
        super(pFolder, PimFolderItemsType.MAIL_ITEMS);
        this.id = sID;
        try
        {
            // A missing subject is stored as an empty string, so the field is always present.
            this.fields.put(SUBJECT, oMessage.getSubject() == null ? "" : oMessage.getSubject());
            this.fields.put(UNREAD, !oMessage.isSet(Flags.Flag.SEEN));
            // The received date is preferred; the sent date fills in where the store gives none.
            this.fields.put(TIME_RECEIVED, oMessage.getReceivedDate() != null ? oMessage.getReceivedDate() : oMessage.getSentDate());
            String[] oPriority = oMessage.getHeader("X-Priority");
            if (oPriority != null)
            {
                // Only the first X-Priority value counts, by its leading digit: "1 (Highest)"
                // gives HIGH, "5" gives LOW, anything else such as "3" gives NORMAL; with no
                // header the field is not set here.
                this.fields.put(IMPORTANCE, oPriority[0].startsWith("1") ? PimImportanceType.HIGH
                    : oPriority[0].startsWith("5") ? PimImportanceType.LOW : PimImportanceType.NORMAL);
            }
            if (oMessage.getFrom() != null)
            {
                // Only the first From address is kept, shown as Name <address> when it carries a
                // personal name.
                InternetAddress oFrom = (InternetAddress) oMessage.getFrom()[0];
                this.fields.put(SENDER, oFrom.getPersonal() == null ? oFrom.getAddress() : oFrom.getPersonal() + " <" + oFrom.getAddress() + ">");
            }
            readRecipients(oMessage.getRecipients(Message.RecipientType.TO), PimRecipientType.TO);
            readRecipients(oMessage.getRecipients(Message.RecipientType.CC), PimRecipientType.CC);
        }
        catch (MessagingException e)
        {
            throw new BasePimException(23, e);
        }
        this.message = oMessage;
        if (!(oMessage.getFolder() instanceof UIDFolder))
        {
            // POP3 renumbers its messages when a delete closes the folder: their content is read at once
            readContent();
        }
    }

    /** Reads the body and attachments of the message when they are first asked for. */
    private void readContent() throws PimException
    {
        check();
        Message oMessage = this.message;
        // Cleared before reading, so a failure partway is not retried on a later call and any
        // parts already read stay.
        this.message = null;
        try
        {
            if (oMessage != null)
            {
                readPart(oMessage);
            }
        }
        catch (MessagingException | IOException e)
        {
            throw new BasePimException(23, e);
        }
    }

    protected Object get(final String sName) throws PimException
    {
        if (BODY.equals(sName))
        {
            // Only the body field triggers the content read; header fields were filled by the
            // constructor.
            readContent();
        }
        return super.get(sName);
    }

    public PimMailAttachmentItems getAttachmentItems() throws PimException
    {
        readContent();
        return super.getAttachmentItems();
    }

    public boolean hasAttachment() throws PimException
    {
        readContent();
        return super.hasAttachment();
    }

    public PimFieldItems getFieldItems() throws PimException
    {
        readContent();
        return super.getFieldItems();
    }

    /** The copy that a delete keeps in the Trash takes the content along. */
    public void delete(final boolean bHardDelete) throws PimException
    {
        readContent();
        super.delete(bHardDelete);
    }

    private void readRecipients(final Address[] oAddresses, final PimRecipientType nType) throws PimException
    {
        for (Address oAddress : oAddresses == null ? new Address[0] : oAddresses)
        {
            // Only the address goes into the recipient; any personal name is dropped.
            addRecipient(((InternetAddress) oAddress).getAddress(), nType);
        }
    }

    private void readPart(final Part oPart) throws MessagingException, IOException
    {
        // A part with a file name counts as an attachment even when it is text; its bytes are read
        // whole into memory.
        if (oPart.getFileName() != null)
        {
            this.attachments.add(new BasePimAttachmentItem(oPart.getFileName(), oPart.getInputStream().readAllBytes()));
        }
        else if (oPart.getContent() instanceof Multipart)
        {
            Multipart oMultipart = (Multipart) oPart.getContent();
            // Nested multiparts recurse, so attachments at any depth are collected in the order
            // they appear.
            for (int i = 0; i < oMultipart.getCount(); i++)
            {
                readPart(oMultipart.getBodyPart(i));
            }
        }
        else if (oPart.isMimeType("text/*") && !this.fields.containsKey(BODY))
        {
            // Only the first text part found becomes the body; later ones, such as an HTML
            // alternative after the plain text, are skipped.
            this.fields.put(BODY, oPart.getContent().toString());
        }
    }

    private static InternetAddress toAddress(final PimAddressEntryItem oEntry) throws PimException
    {
        try
        {
            // The display name is encoded as UTF-8 in the header.
            return new InternetAddress(oEntry.getEmailAddress(), oEntry.getName(), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new BasePimException(71, e);
        }
    }

    /** Writes the item as a message, from its sender or else from the user. */
    static MimeMessage toMessage(final Session oSession, final BasePimMessageItem oItem, final PimAddressEntryItem oUser)
        throws PimException
    {
        try
        {
            MimeMessage rMessage = new MimeMessage(oSession);
            rMessage.setFrom(toAddress(oItem.getSender() != null ? oItem.getSender() : oUser));
            rMessage.setSubject(oItem.getSubject(), "UTF-8");
            PimRecipientItems oRecipients = oItem.getRecipientItems();
            for (int i = 0; i < oRecipients.getCount(); i++)
            {
                BasePimRecipientItem oRecipient = (BasePimRecipientItem) oRecipients.getRecipientItem(i);
                PimRecipientType nType = oRecipient.getRecipientType();
                // CC and BCC map to their own kinds and anything else is sent as To; addresses are
                // parsed strictly, so a malformed one raises the error below.
                rMessage.addRecipient(nType.equals(PimRecipientType.CC) ? Message.RecipientType.CC
                    : nType.equals(PimRecipientType.BCC) ? Message.RecipientType.BCC : Message.RecipientType.TO,
                    new InternetAddress(oRecipient.getEmailAddress(), true));
            }
            // Normal importance writes no header; high writes 1 and low 5, the same digits the
            // constructor reads back.
            if (!oItem.getImportance().equals(PimImportanceType.NORMAL))
            {
                rMessage.setHeader("X-Priority", oItem.getImportance().equals(PimImportanceType.HIGH) ? "1" : "5");
            }
            String sBody = oItem.getBody() == null ? "" : oItem.getBody();
            PimMailAttachmentItems oAttachments = oItem.getAttachmentItems();
            // Without attachments the body is set as a single text part rather than a multipart.
            if (oAttachments.getCount() == 0)
            {
                rMessage.setText(sBody, "UTF-8");
                return rMessage;
            }
            MimeMultipart oMultipart = new MimeMultipart();
            MimeBodyPart oText = new MimeBodyPart();
            oText.setText(sBody, "UTF-8");
            oMultipart.addBodyPart(oText);
            for (int i = 0; i < oAttachments.getCount(); i++)
            {
                BasePimAttachmentItem oAttachment = (BasePimAttachmentItem) oAttachments.getAttachmentItem(i);
                MimeBodyPart oPart = new MimeBodyPart();
                oPart.setDataHandler(new DataHandler(new ByteArrayDataSource(oAttachment.getData(), "application/octet-stream")));
                oPart.setFileName(oAttachment.getName());
                oPart.setHeader("Content-Transfer-Encoding", "base64");
                oMultipart.addBodyPart(oPart);
            }
            rMessage.setContent(oMultipart);
            return rMessage;
        }
        catch (MessagingException e)
        {
            throw new BasePimException(71, e);
        }
    }
}
