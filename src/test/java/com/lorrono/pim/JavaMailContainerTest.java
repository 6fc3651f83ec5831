/*
 * Runs the JAVAMAIL container against GreenMail's SMTP, IMAP and POP3 servers, started before each
 * test and stopped after it. logon fills a PimUserInfo with address, password, server and JavaMail
 * properties, so tests can switch store protocol and turn SMTP on or off. Sent mail reaches the
 * store asynchronously, so tests call waitForIncomingEmail with the running total of delivered
 * messages before reading. Some tests also use a raw JavaMail client or count open connections to
 * check behaviour from the server's side.
 */
package com.lorrono.pim;

import static com.lorrono.pim.ServerContainerTest.code;
import static org.junit.jupiter.api.Assertions.*;

import com.icegreen.greenmail.util.GreenMail;
import com.lorrono.pim.interfaces.*;
import com.lorrono.pim.stubs.PimHostLauncher;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Properties;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.MimeMessage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The JAVAMAIL container against GreenMail's SMTP, IMAP and POP3 servers on loopback. */
class JavaMailContainerTest
{
    private GreenMail greenMail;

    @BeforeEach
    void start()
    {
        // Each test gets a fresh mail server, so mailboxes start empty.
        this.greenMail = PimHostLauncher.startMail();
    }

    @AfterEach
    void stop()
    {
        this.greenMail.stop();
    }

    /**
     * The user name is always the full address at example.com. The store and POP3 ports are set
     * for both protocols, and mail.store.protocol picks which one is used.
     */
    static PimContainer logon(final String sUser, final String sPassword, final String sProtocol, final boolean bSmtp)
        throws Exception
    {
        PimContainer rContainer = PimFactory.getContainer(PimContainerType.JAVAMAIL);
        PimUserInfo oUserInfo = rContainer.addUserInfo();
        oUserInfo.setUserName(sUser + "@example.com");
        oUserInfo.setPassword(sPassword);
        oUserInfo.setServer("localhost");
        oUserInfo.addField("mail.store.protocol", sProtocol);
        oUserInfo.addField("mail.imap.port", "3143");
        oUserInfo.addField("mail.pop3.port", "3110");
        // Without the SMTP fields the container can still read mail, but send fails with 72 as
        // sendAndReadMail checks.
        if (bSmtp)
        {
            oUserInfo.addField("mail.smtp.host", "localhost");
            oUserInfo.addField("mail.smtp.port", "3025");
        }
        rContainer.logon();
        return rContainer;
    }

    static PimContainer logon(final String sUser) throws Exception
    {
        // Passwords follow the user-secret form, and the default is IMAP with SMTP enabled.
        return logon(sUser, sUser + "-secret", "imap", true);
    }

    static PimMailItem newMail(final PimContainer oContainer, final String sSubject, final String sTo) throws Exception
    {
        // New mail is created in the outbox and is sent only by send().
        PimMailItem rMail = ((PimOutbox) oContainer.getFolder(PimFolderType.OUTBOX)).getMailMessageItems().addMailItem();
        rMail.setSubject(sSubject);
        rMail.setBody("Body of " + sSubject);
        rMail.getRecipientItems().addRecipientItem().setEmailAddress(sTo);
        return rMail;
    }

    static PimMailMessageItems folder(final PimContainer oContainer, final PimFolderType nType) throws Exception
    {
        return ((PimMail) oContainer.getFolder(nType)).getMailMessageItems();
    }

    @Test
    void logonOverImapAndPop3() throws Exception
    {
        assertEquals("alice@example.com", logon("alice").getCurrentUser().getEmailAddress());
        // Over POP3 only the inbox exists, so asking for SENT gives 51. A wrong password gives 69
        // over IMAP and 70 over POP3.
        PimContainer oPop = logon("bob", "bob-secret", "pop3", false);
        assertEquals(0, folder(oPop, PimFolderType.INBOX).getCount());
        assertEquals(51, code(() -> oPop.getFolder(PimFolderType.SENT)));
        assertEquals(69, code(() -> logon("alice", "wrong", "imap", false)));
        assertEquals(70, code(() -> logon("alice", "wrong", "pop3", false)));
    }

    @Test
    void sendAndReadMail() throws Exception
    {
        PimContainer oAlice = logon("alice");
        PimMailItem oMail = newMail(oAlice, "Report", "bob@example.com");
        PimRecipientItem oCc = oMail.getRecipientItems().addRecipientItem();
        oCc.setEmailAddress("carol@example.com");
        oCc.setRecipientType(PimRecipientType.CC);
        PimMailAttachmentItem oAttachment = oMail.getAttachmentItems().addMailAttachmentItem();
        // pom.xml is read relative to the working directory, and the same bytes are compared after
        // delivery.
        oAttachment.readFromFile("pom.xml");
        oMail.setImportance(PimImportanceType.HIGH);
        oMail.send();
        // Two deliveries are expected, one for Bob as To and one for Carol as CC.
        this.greenMail.waitForIncomingEmail(5000, 2);
        assertEquals("Report", folder(oAlice, PimFolderType.SENT).getMailMessageItem(0).getSubject());
        assertEquals(72, code(() -> newMail(logon("alice", "alice-secret", "imap", false), "No host", "bob@example.com").send()));

        for (String sUser : new String[] {"bob", "carol"})
        {
            PimMailMessageItem oRead = folder(logon(sUser), PimFolderType.INBOX).getFirstMailMessageItem();
            assertEquals("Report", oRead.getSubject());
            assertEquals("Body of Report", oRead.getBody());
            assertEquals("alice@example.com", oRead.getSender().getEmailAddress());
            assertEquals(PimImportanceType.HIGH, oRead.getImportance());
            assertNotNull(oRead.getTimeReceived());
            assertTrue(oRead.getUnread());
            assertTrue(oRead.hasAttachment());
            try (InputStream oStream = oRead.getAttachmentItems().getAttachmentItem(0).getInputStream())
            {
                assertArrayEquals(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("pom.xml")), oStream.readAllBytes());
            }
        }
        PimMailMessageItem oPop = folder(logon("bob", "bob-secret", "pop3", false), PimFolderType.INBOX).getMailMessageItem(0);
        assertEquals("pom.xml", oPop.getAttachmentItems().getAttachmentItem(0).getName());
    }

    @Test
    void nonAsciiTextAndOtherClientsFlags() throws Exception
    {
        PimContainer oAlice = logon("alice");
        // The subject and body carry non-ASCII characters that must survive encoding and decoding
        // unchanged.
        PimMailItem oMail = newMail(oAlice, "Gr\u00fc\u00dfe aus K\u00f6ln \u2013 20 \u20ac", "bob@example.com");
        oMail.setBody("Sch\u00f6ne Gr\u00fc\u00dfe \u20ac");
        oMail.send();
        newMail(oAlice, "Second", "bob@example.com").send();
        this.greenMail.waitForIncomingEmail(5000, 2);
        Store oOther = Session.getInstance(new Properties()).getStore("imap");
        oOther.connect("localhost", 3143, "bob@example.com", "bob-secret");
        Folder oFolder = oOther.getFolder("INBOX");
        oFolder.open(Folder.READ_WRITE);
        // A second client flags message 2 DELETED without expunging it and appends a message whose
        // From header does not parse. The container still counts all 3 messages and returns the
        // raw From text as the sender address.
        oFolder.getMessage(2).setFlag(Flags.Flag.DELETED, true);
        oFolder.appendMessages(new Message[] {new MimeMessage(Session.getInstance(new Properties()),
            new ByteArrayInputStream("From: \"Broken <x@y\r\nSubject: Third\r\n\r\nText\r\n".getBytes()))});
        oOther.close();

        PimMailMessageItems oInbox = folder(logon("bob"), PimFolderType.INBOX);
        assertEquals("Gr\u00fc\u00dfe aus K\u00f6ln \u2013 20 \u20ac", oInbox.getMailMessageItem(0).getSubject());
        // trim() drops any line break the decoded body ends with.
        assertEquals("Sch\u00f6ne Gr\u00fc\u00dfe \u20ac", oInbox.getMailMessageItem(0).getBody().trim());
        assertEquals(3, oInbox.getCount());
        assertEquals("\"Broken <x@y", oInbox.getMailMessageItem(2).getSender().getEmailAddress());
    }

    @Test
    void navigateFilterSortAndReply() throws Exception
    {
        PimContainer oAlice = logon("alice");
        PimContainer oCarol = logon("carol");
        newMail(oAlice, "Alpha", "bob@example.com").send();
        // Sent times are compared at one-second resolution, so the pauses of more than a second
        // keep Alpha, Beta and Gamma in a fixed time order.
        Thread.sleep(1100);
        newMail(oCarol, "Beta", "bob@example.com").send();
        Thread.sleep(1100);
        newMail(oAlice, "Gamma", "bob@example.com").send();
        this.greenMail.waitForIncomingEmail(5000, 3);

        PimContainer oBob = logon("bob");
        PimMailMessageItems oInbox = folder(oBob, PimFolderType.INBOX);
        assertEquals(3, oInbox.getCount());
        assertEquals(3, folder(oBob, PimFolderType.INBOX).getCount());
        // Connections are counted by the server's IMAP handler class. Opening the inbox again must
        // not raise that count, so the container reuses its connection.
        long nOpen = JndiContainerTest.connections("com.icegreen.greenmail.imap.ImapHandler");
        assertEquals(3, folder(oBob, PimFolderType.INBOX).getCount());
        assertEquals(nOpen, JndiContainerTest.connections("com.icegreen.greenmail.imap.ImapHandler"));
        // Navigation keeps a cursor: last is Gamma and previous is Beta. After sorting descending,
        // first is Gamma and next is Beta.
        assertEquals("Gamma", oInbox.getLastMailMessageItem().getSubject());
        assertEquals("Beta", oInbox.getPreviousMailMessageItem().getSubject());
        oInbox.sort(PimSortType.DESCENDING);
        assertEquals("Gamma", oInbox.getFirstMailMessageItem().getSubject());
        PimMailMessageItem oBeta = oInbox.getNextMailMessageItem();
        assertEquals(oBeta.getID(), oInbox.getMailMessageItem(oBeta.getID()).getID());
        oBeta.setUnread(false);
        // The read flag is stored on the server, as a fresh logon sees it.
        assertFalse(folder(logon("bob"), PimFolderType.INBOX).getMailMessageItem(oBeta.getID()).getUnread());

        PimMailMessageItemFilter oFilter = oInbox.getMailMessageItemFilter();
        // AND over sender alice and subject alpha matches only Alpha. OR adds Gamma, also from
        // Alice, for 2.
        oFilter.setSender("alice");
        oFilter.setSubject("alpha");
        assertEquals(1, oInbox.getCount());
        oFilter.setOperand(PimFilterOperandType.OR);
        assertEquals(2, oInbox.getCount());

        // The reply goes back to Carol and the forward to Alice, so five messages have been
        // delivered in total.
        oBeta.reply().send();
        PimMessageItem oForward = oBeta.forward();
        oForward.getRecipientItems().addRecipientItem().setEmailAddress("alice@example.com");
        oForward.send();
        this.greenMail.waitForIncomingEmail(5000, 5);
        assertEquals("RE: Beta", folder(oCarol, PimFolderType.INBOX).getMailMessageItem(0).getSubject());
        PimMailMessageItems oAliceInbox = folder(oAlice, PimFolderType.INBOX);
        assertEquals("FW: Beta", oAliceInbox.getMailMessageItem(0).getSubject());
    }

    @Test
    void foldersDraftsAndDeletion() throws Exception
    {
        PimContainer oAlice = logon("alice");
        PimFolder oProjects = oAlice.getRootFolder().getFolders().addFolder("Projects");
        assertEquals("Projects", oAlice.getFolder("Projects").getName());
        // A duplicate folder name gives 75 and an unknown one 76.
        assertEquals(75, code(() -> oAlice.getRootFolder().getFolders().addFolder("Projects")));
        assertEquals(76, code(() -> oAlice.getFolder("Missing")));
        assertEquals(0, ((PimMail) oProjects).getMailMessageItems().getCount());

        PimMailItem oDraft = ((PimDraft) oAlice.getFolder(com.lorrono.pim.base.BasePimFolder.DRAFT)).getMailMessageItems().addMailItem();
        oDraft.setSubject("Unfinished");
        // Updating the draft twice keeps one copy in Drafts rather than adding a second.
        oDraft.update();
        assertEquals("Unfinished", ((PimMail) oAlice.getFolder("Drafts")).getMailMessageItems().getMailMessageItem(0).getSubject());
        oDraft.setSubject("Finished");
        oDraft.update();
        assertEquals(1, ((PimMail) oAlice.getFolder("Drafts")).getMailMessageItems().getCount());

        for (String sSubject : new String[] {"One", "Two"})
        {
            newMail(oAlice, sSubject, "alice@example.com").send();
        }
        this.greenMail.waitForIncomingEmail(5000, 2);
        PimMailMessageItems oInbox = folder(oAlice, PimFolderType.INBOX);
        // delete() moves One to the trash, while delete(true) leaves Two out of it. Once One is
        // removed from the trash, a fresh logon finds it empty.
        oInbox.getMailMessageItem(0).delete();
        oInbox.getMailMessageItem(0).delete(true);
        assertEquals(0, oInbox.getCount());
        PimMailMessageItems oTrash = folder(oAlice, PimFolderType.DELETED);
        assertEquals("One", oTrash.getMailMessageItem(0).getSubject());
        oTrash.getMailMessageItem(0).delete();
        assertEquals(0, folder(logon("alice"), PimFolderType.DELETED).getCount());
        for (String sSubject : new String[] {"Three", "Four", "Five"})
        {
            newMail(oAlice, sSubject, "bob@example.com").send();
        }
        // The wait total of 5 counts the two earlier self-sent mails plus these three.
        this.greenMail.waitForIncomingEmail(5000, 5);
        PimMailMessageItems oPop = folder(logon("bob", "bob-secret", "pop3", false), PimFolderType.INBOX);
        // Deleting Three and Four by ID over POP3 leaves Five first for the next POP3 session.
        oPop.delete(new String[] {oPop.getItem(0).getID(), oPop.getItem(1).getID()});
        assertEquals("Five", folder(logon("bob", "bob-secret", "pop3", false), PimFolderType.INBOX).getMailMessageItem(0).getSubject());

        // The mail container has no personal address book (14) or calendar (51).
        assertEquals(14, code(() -> oAlice.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK)));
        assertEquals(51, code(() -> oAlice.getFolder(PimFolderType.CALENDAR)));
    }

}
