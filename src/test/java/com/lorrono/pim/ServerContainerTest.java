/*
 * Tests logon, folders, mail, drafts, deleted items and field items on the five server container
 * types. Each test instance takes a new server name from a shared counter. MemoryPimServer keys
 * mailboxes and public folders by server name, so mailboxes start empty for each test, while
 * sessions within one test share them. The helper code asserts that a call throws a PimException
 * with a message and returns its code; most failure checks compare that code, and
 * JndiContainerTest uses the helper as well.
 */
package com.lorrono.pim;

import static org.junit.jupiter.api.Assertions.*;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The core jobs on the five server containers, against the stand-in server of stubs/. */
class ServerContainerTest
{
    /**
     * Static so the count runs across instances; JUnit makes a new instance for each test method,
     * so each test draws a distinct number.
     */
    private static final AtomicInteger SERVERS = new AtomicInteger();

    /** Each test has a server of its own, so the mailboxes start empty. */
    private final String server = "server" + SERVERS.incrementAndGet();

    static PimContainer logon(final PimContainerType nType, final String sServer, final String sUser) throws Exception
    {
        PimContainer rContainer = PimFactory.getContainer(nType);
        PimUserInfo oUserInfo = rContainer.addUserInfo();
        oUserInfo.setUserName(sUser);
        // Every user's password here is the user name plus -secret. It is set through the generic
        // parameter rather than setPassword, which JndiContainerTest uses.
        oUserInfo.set(PimUserInfoParameter.PASSWORD, sUser + "-secret");
        oUserInfo.setServer(sServer);
        rContainer.logon();
        return rContainer;
    }

    static long code(final PimExecutable oCall)
    {
        // assertThrows fails the test if nothing is thrown or if an exception of another type is
        // thrown. The message must also be non-empty, so every code checked here needs a message.
        PimException e = assertThrows(PimException.class, oCall::run);
        assertFalse(e.getMessage().isEmpty());
        return e.getCode();
    }

    interface PimExecutable
    {
        /**
         * Unlike Runnable, run may throw checked exceptions, so calls such as logon fit as lambdas
         * or method references.
         */
        void run() throws Exception;
    }

    PimMailItem newMail(final PimContainer oContainer, final String sSubject, final String... sTo) throws Exception
    {
        // The mail is created in the outbox and is not sent here. An empty sTo adds no recipient,
        // which sendMailWithAttachment uses to try a send with none.
        PimMailItem rMail = ((PimOutbox) oContainer.getFolder(PimFolderType.OUTBOX)).getMailMessageItems().addMailItem();
        rMail.setSubject(sSubject);
        rMail.setBody("Body of " + sSubject);
        for (String sAddress : sTo)
        {
            rMail.getRecipientItems().addRecipientItem().setEmailAddress(sAddress);
        }
        return rMail;
    }

    static PimMailMessageItems inbox(final PimContainer oContainer) throws Exception
    {
        return ((PimInbox) oContainer.getFolder(PimFolderType.INBOX)).getMailMessageItems();
    }

    @ParameterizedTest
    @CsvSource({"EXCHANGE,exchange.ExchangePimContainer", "LOTUS,lotus.LotusPimContainer",
        "EXCHANGE_WEBDAV,exchangewebdav.ExWebDavPimContainer", "SUNONE,sunone.SunOnePimContainer",
        "ORACLE,oracle.OraclePimContainer"})
    void eachTypeLogsOnAndOff(final String sType, final String sClass) throws Exception
    {
        // Reads the constant by its field name, so the first CSV column must match a
        // PimContainerType field exactly.
        PimContainerType nType = (PimContainerType) PimContainerType.class.getField(sType).get(null);
        PimContainer oContainer = logon(nType, this.server, "alice");
        // Checks that the factory gives the implementation named in the second column, under
        // com.lorrono.pim.
        assertEquals("com.lorrono.pim." + sClass, oContainer.getClass().getName());
        assertEquals("alice@example.com", oContainer.getCurrentUser().getEmailAddress());
        // The inbox is taken before logoff, so the test can show that a folder kept from the
        // session fails after logoff too, not only the container.
        PimFolder oInbox = oContainer.getFolder(PimFolderType.INBOX);
        oContainer.logoff();
        assertEquals(9, code(() -> oContainer.getFolder(PimFolderType.INBOX)));
        assertEquals(9, code(oInbox::getFolders));
        // A container with a user name but no password fails with code 1 and one with no user info
        // with code 2. A container that never logged on fails with code 9, like one after logoff.
        assertEquals(1, code(() -> {
            PimContainer oOther = PimFactory.getContainer(nType);
            oOther.addUserInfo().setUserName("alice");
            oOther.logon();
        }));
        assertEquals(2, code(() -> PimFactory.getContainer(nType).logon()));
        assertEquals(9, code(() -> PimFactory.getContainer(nType).getRootFolder()));
    }

    @Test
    void browseFolders() throws Exception
    {
        PimContainer oContainer = logon(PimContainerType.LOTUS, this.server, "alice");
        PimFolders oFolders = oContainer.getRootFolder().getFolders();
        Set<String> oNames = new HashSet<String>();
        // getNextFolder gives null after the last folder, which ends the loop.
        for (PimFolder oFolder = oFolders.getFirstFolder(); oFolder != null; oFolder = oFolders.getNextFolder())
        {
            oNames.add(oFolder.getName());
        }
        // containsAll lets the root hold more folders than the five listed.
        assertTrue(oNames.containsAll(Set.of("Inbox", "Outbox", "Sent Items", "Deleted Items", "Drafts")));
        assertEquals("Sent Items", oContainer.getFolder(PimFolderType.SENT).getName());
        assertTrue(oContainer.getFolder(PimFolderType.DELETED) instanceof PimDeleted);
        assertTrue(oContainer.getFolder(PimFolderType.SENT) instanceof PimSent);
        // Folders are found by type or by display name; a name that matches no folder fails with
        // code 76.
        assertTrue(oContainer.getFolder("Drafts") instanceof PimDraft);
        assertEquals(76, code(() -> oContainer.getFolder("Missing")));

        PimFolder oProjects = oContainer.getFolder(PimFolderType.INBOX).getFolders().addFolder("Projects");
        // getFolder with a type and a name finds the subfolder just added under that type's
        // folder, compared by ID.
        assertEquals(oProjects.getID(), oContainer.getFolder(PimFolderType.INBOX, "Projects").getID());
        // Adding a subfolder under a name that already exists fails with code 75.
        assertEquals(75, code(() -> oContainer.getFolder(PimFolderType.INBOX).getFolders().addFolder("Projects")));
        // Asking for a subfolder that does not exist creates it with the inbox's item type. The
        // inbox then has two subfolders, Projects and Archive.
        PimFolder oArchive = oContainer.getFolder(PimFolderType.INBOX, "Archive");
        assertEquals(PimFolderItemsType.INBOX_ITEMS, oArchive.getFolderItemsType());
        assertEquals(2, oContainer.getFolder(PimFolderType.INBOX).getFolders().getCount());
        // Deleting the inbox itself fails with code 16.
        assertEquals(16, code(() -> oContainer.getFolder(PimFolderType.INBOX).delete()));
    }

    @Test
    void sendMailWithAttachment(@TempDir final Path oDirectory) throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.EXCHANGE, this.server, "alice");
        // Four bytes are written so that each recipient's saved copy can be compared with the file
        // byte for byte.
        Path oFile = Files.write(oDirectory.resolve("report.bin"), new byte[] {1, 2, 3, 42});
        PimMailItem oMail = newMail(oAlice, "Report", "bob@example.com");
        // A send with no recipient fails with code 19, and one whose only recipient is not an
        // e-mail address fails with code 71.
        assertEquals(19, code(() -> newMail(oAlice, "Nobody").send()));
        assertEquals(71, code(() -> newMail(oAlice, "Bad", "not-an-address").send()));
        PimRecipientItem oCc = oMail.getRecipientItems().addRecipientItem();
        oCc.setEmailAddress("carol@example.com");
        oCc.setRecipientType(PimRecipientType.CC);
        PimMailAttachmentItems oAttachments = oMail.getAttachmentItems();
        oAttachments.addMailAttachmentItem().readFromFile(oFile.toString());
        // A missing file fails with code 20, but the call has already added an attachment item;
        // getLastItem and delete then act on that item before the send.
        assertEquals(20, code(() -> oAttachments.addMailAttachmentItem().readFromFile(oDirectory + "/missing")));
        oAttachments.getLastItem();
        oAttachments.delete();
        oMail.send();

        // The sender's copy is expected as the first item of the sent folder.
        assertEquals("Report", ((PimMail) oAlice.getFolder(PimFolderType.SENT)).getMailMessageItems().getMailMessageItem(0).getSubject());
        // bob is a TO recipient and carol a CC recipient. Each gets an unread copy that lists both
        // recipients, names alice as sender and carries an attachment that writes back to the same
        // bytes.
        for (String sUser : new String[] {"bob", "carol"})
        {
            PimMailMessageItem oRead = inbox(logon(PimContainerType.EXCHANGE, this.server, sUser)).getMailMessageItem(0);
            assertEquals("Report", oRead.getSubject());
            assertEquals("Body of Report", oRead.getBody());
            assertTrue(oRead.getUnread());
            assertEquals("alice@example.com", oRead.getSender().getEmailAddress());
            assertEquals("Alice Anderson", oRead.getSender().getName());
            assertNotNull(oRead.getTimeReceived());
            assertEquals(2, oRead.getRecipientItems().getCount());
            PimAttachmentItem oAttachment = oRead.getAttachmentItems().getAttachmentItem(0);
            assertEquals("report.bin", oAttachment.getName());
            Path oCopy = oDirectory.resolve(sUser + ".bin");
            oAttachment.writeToFile(oCopy.toString());
            assertArrayEquals(Files.readAllBytes(oFile), Files.readAllBytes(oCopy));
        }
    }

    @Test
    void deliveredCopiesAreTheirOwn(@TempDir final Path oDirectory) throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.EXCHANGE, this.server, "alice");
        // carol is recipient 0 and bob recipient 1; the next line makes bob BCC.
        PimMailItem oMail = newMail(oAlice, "Plan", "carol@example.com", "bob@example.com");
        oMail.getRecipientItems().getRecipientItem(1).setRecipientType(PimRecipientType.BCC);
        oMail.getAttachmentItems().addMailAttachmentItem().readFromFile(Files.write(oDirectory.resolve("a.txt"), new byte[] {1}).toString());
        oMail.send();
        oAlice.logoff();

        PimMailMessageItem oBobCopy = inbox(logon(PimContainerType.EXCHANGE, this.server, "bob")).getMailMessageItem(0);
        // bob's copy lists only carol, so a BCC recipient is not shown on a delivered copy, yet
        // replyAll still gives two recipients.
        assertEquals(1, oBobCopy.getRecipientItems().getCount());
        assertEquals(2, oBobCopy.replyAll().getRecipientItems().getCount());
        // The later changes to bob's and carol's copies, to a recipient type and an attachment
        // name, must reach neither alice's sent copy nor a forward made earlier; the final asserts
        // check this.
        oBobCopy.getRecipientItems().getRecipientItem(0).setRecipientType(PimRecipientType.CC);
        PimMailMessageItem oCarolCopy = inbox(logon(PimContainerType.EXCHANGE, this.server, "carol")).getMailMessageItem(0);
        assertEquals("carol@example.com", oCarolCopy.getRecipientItems().getRecipientItem(0).getEmailAddress());
        // The forward is made before carol renames the attachment and updates, so it must still
        // carry a.txt.
        PimMailMessageItem oForward = (PimMailMessageItem) oCarolCopy.forward();
        oCarolCopy.getAttachmentItems().getAttachmentItem(0).setName("b.txt");
        oCarolCopy.update();

        PimMailMessageItem oSent = ((PimSent) logon(PimContainerType.EXCHANGE, this.server, "alice").getFolder(PimFolderType.SENT))
            .getMailMessageItems().getMailMessageItem(0);
        assertEquals(PimRecipientType.BCC, oSent.getRecipientItems().getRecipientItem(1).getRecipientType());
        assertEquals(PimRecipientType.TO, oSent.getRecipientItems().getRecipientItem(0).getRecipientType());
        assertEquals("a.txt", oSent.getAttachmentItems().getAttachmentItem(0).getName());
        assertEquals("a.txt", oForward.getAttachmentItems().getAttachmentItem(0).getName());
    }

    @Test
    void sessionsAtTheSameTime() throws Exception
    {
        PimContainer oFirst = logon(PimContainerType.EXCHANGE, this.server, "bob");
        PimFolder oInbox = oFirst.getFolder(PimFolderType.INBOX);
        logon(PimContainerType.ORACLE, this.server, "bob").logoff();
        // A second session for bob through another container type, logged off at once, must not
        // end the first: the inbox kept from the first session still reads zero items.
        assertEquals(0, oInbox.getItems().getCount());
        PimContainer oAlice = logon(PimContainerType.EXCHANGE, this.server, "alice");
        // The public folder outlives bob's logoff even though bob touched the public root, while
        // bob's own inbox fails with code 9 afterwards.
        PimFolder oShared = oAlice.getPublicRootFolder().getFolders().addFolder("Shared");
        oFirst.getPublicRootFolder();
        oFirst.logoff();
        assertEquals(0, oShared.getItems().getCount());
        assertEquals(9, code(oInbox::getItems));
    }

    @Test
    void readMail() throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.SUNONE, this.server, "alice");
        PimContainer oCarol = logon(PimContainerType.SUNONE, this.server, "carol");
        newMail(oAlice, "Alpha", "bob@example.com").send();
        // The short sleeps give the three mails distinct receive times, so the inbox order is
        // fixed as Alpha, Beta, Gamma.
        Thread.sleep(5);
        newMail(oCarol, "Beta", "bob@example.com", "alice@example.com").send();
        Thread.sleep(5);
        newMail(oAlice, "Gamma", "bob@example.com").send();
        PimContainer oBob = logon(PimContainerType.SUNONE, this.server, "bob");
        PimMailMessageItems oItems = inbox(oBob);

        assertEquals(3, oItems.getCount());
        assertEquals("Alpha", oItems.getFirstMailMessageItem().getSubject());
        assertEquals("Beta", oItems.getNextMailMessageItem().getSubject());
        assertEquals("Gamma", oItems.getLastMailMessageItem().getSubject());
        // After the last item, next gives null, and previous then gives the last item, Gamma,
        // again.
        assertNull(oItems.getNextMailMessageItem());
        assertEquals("Gamma", oItems.getPreviousMailMessageItem().getSubject());
        // Index 3 of three items is out of range and fails with code 31; an unknown ID fails with
        // code 48.
        assertEquals(31, code(() -> oItems.getItem(3)));
        PimMailMessageItem oBeta = oItems.getMailMessageItem(1);
        assertEquals("Beta", oItems.getMailMessageItem(oBeta.getID()).getSubject());
        assertEquals(48, code(() -> oItems.getItem("no-such-id")));
        oBeta.setUnread(false);
        // setUnread takes effect without update: a fresh inbox list already sees Beta as read.
        assertFalse(inbox(oBob).getMailMessageItem(oBeta.getID()).getUnread());

        oItems.sort(PimSortType.DESCENDING);
        assertEquals("Gamma", oItems.getMailMessageItem(0).getSubject());
        oItems.sort(PimSortType.ASCENDING);
        assertEquals("Alpha", oItems.getMailMessageItem(0).getSubject());

        PimMailMessageItems oFiltered = inbox(oBob);
        PimMailMessageItemFilter oFilter = oFiltered.getMailMessageItemFilter();
        // Sender matches part of an address. Under AND, alice's Alpha and Gamma are still unread,
        // which gives two; adding subject gam leaves only Gamma, so case is ignored.
        oFilter.setSender("alice");
        oFilter.setUnread(true);
        assertEquals(2, oFiltered.getCount());
        oFilter.setSubject("gam");
        assertEquals(1, oFiltered.getCount());
        // Setting a field again replaces its condition, so the three fields stay three. Under OR,
        // sender carol gives Beta and subject gam gives Gamma; Alpha matches none, so the count is
        // two.
        assertEquals(3, oFilter.getFieldItems().getCount());
        oFilter.setOperand(PimFilterOperandType.OR);
        oFilter.setSender("carol");
        oFilter.setUnread(false);
        assertEquals(2, oFiltered.getCount());
        PimMailMessageItems oNormal = inbox(oBob);
        // All three mails are expected to have normal importance by default.
        oNormal.getMailMessageItemFilter().setImportance(PimImportanceType.NORMAL);
        assertEquals(3, oNormal.getCount());

        PimMailMessageItem oReply = oBeta.reply();
        // Reply prefixes RE: and goes to the sender only; replyAll adds alice as the second
        // recipient; forward prefixes FW:, keeps the body and has no recipients.
        assertEquals("RE: Beta", oReply.getSubject());
        assertEquals(1, oReply.getRecipientItems().getCount());
        assertEquals("carol@example.com", oReply.getRecipientItems().getRecipientItem(0).getEmailAddress());
        PimMailMessageItem oReplyAll = oBeta.replyAll();
        assertEquals(2, oReplyAll.getRecipientItems().getCount());
        assertEquals("alice@example.com", oReplyAll.getRecipientItems().getRecipientItem(1).getEmailAddress());
        PimMessageItem oForward = oBeta.forward();
        assertEquals("FW: Beta", ((PimMailMessageItem) oForward).getSubject());
        assertEquals("Body of Beta", ((PimMailMessageItem) oForward).getBody());
        assertEquals(0, oForward.getRecipientItems().getCount());
        // The reply goes from bob to carol and is the only item in her inbox, since nobody sent
        // her mail before.
        oReply.send();
        assertEquals("RE: Beta", inbox(oCarol).getMailMessageItem(0).getSubject());
    }

    @Test
    void draftsAndDeletedItems() throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.ORACLE, this.server, "alice");
        PimMailMessageItems oDrafts = ((PimDraft) oAlice.getFolder("Drafts")).getMailMessageItems();
        PimMailItem oDraft = oDrafts.addMailItem();
        oDraft.setSubject("Unfinished");
        // A new draft is not listed until update saves it.
        assertEquals(0, oDrafts.getCount());
        oDraft.update();
        assertEquals("Unfinished", oDrafts.getMailMessageItem(0).getSubject());

        for (String sSubject : new String[] {"One", "Two", "Three"})
        {
            newMail(oAlice, sSubject, "alice@example.com").send();
        }
        PimMailMessageItems oInbox = inbox(oAlice);
        PimMailMessageItem oOne = oInbox.getMailMessageItem(0);
        // Deleting moves One to the deleted folder; the item object kept here then fails on access
        // with code 25.
        oOne.delete();
        assertEquals(25, code(oOne::getSubject));
        PimDeletedItems oDeleted = ((PimDeleted) oAlice.getFolder(PimFolderType.DELETED)).getDeletedItems();
        assertEquals("One", ((PimMailMessageItem) oDeleted.getFirstDeletedItem()).getSubject());
        // Deleting an item from the deleted folder removes it for good, leaving the folder empty.
        oDeleted.getDeletedItem(0).delete();
        assertEquals(0, oDeleted.getCount());
        // Deleting by IDs moves both remaining mails, Two and Three, to the deleted folder.
        oInbox.delete(new String[] {oInbox.getItem(0).getID(), oInbox.getItem(1).getID()});
        assertEquals(0, oInbox.getCount());
        assertEquals(2, oDeleted.getCount());
        // delete(true) removes the draft without passing through the deleted folder, which keeps
        // its two items.
        oDraft.delete(true);
        assertEquals(0, oDrafts.getCount());
        assertEquals(2, oDeleted.getCount());
    }

    @Test
    void fieldItems() throws Exception
    {
        PimContainer oAlice = logon(PimContainerType.EXCHANGE_WEBDAV, this.server, "alice");
        PimMailItem oMail = newMail(oAlice, "Fields", "bob@example.com");
        PimFieldItems oFields = oMail.getFieldItems();
        // Field types can be built from their names. A mail has SUBJECT but not SIZE_IN_BYTES, and
        // asking for the missing field fails with code 47.
        assertTrue(oFields.doesFieldExist(new PimFieldType("SUBJECT")));
        assertEquals("Fields", oFields.getFieldItem(new PimFieldType("SUBJECT")).getValue());
        assertFalse(oFields.doesFieldExist(PimFieldType.SIZE_IN_BYTES));
        assertEquals(47, code(() -> oFields.getFieldItem(PimFieldType.SIZE_IN_BYTES)));
        // The added field shows in a fresh field list of the mail and can be fetched by type or by
        // name; the list then holds three fields, TITLE included.
        oFields.addFieldItem(PimFieldType.TITLE, "Extra");
        assertEquals("Extra", oMail.getFieldItems().getFieldItem(PimFieldType.TITLE).getValue());
        oFields.getFieldItem(PimFieldType.TITLE).setValue("Changed");
        assertEquals("Changed", oFields.getFieldItem("TITLE").getValue());
        assertEquals(3, oFields.getCount());
    }
}
