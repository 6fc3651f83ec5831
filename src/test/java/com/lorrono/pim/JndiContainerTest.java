/*
 * Tests the JNDI container against an in-memory LDAP directory that is started once for the class
 * on a free loopback port and shared by all tests. start adds contact attributes to bob's entry
 * before any test runs, so globalAddressList can read them back through the container's getters.
 * Each test logs on through the static logon helper and reads users through the global address
 * book folder. Failures are checked with code from ServerContainerTest, which asserts a
 * PimException and returns its code.
 */
package com.lorrono.pim;

import static com.lorrono.pim.ServerContainerTest.code;
import static org.junit.jupiter.api.Assertions.*;

import com.lorrono.pim.interfaces.*;
import com.lorrono.pim.stubs.PimHostLauncher;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import java.util.Arrays;
import java.util.Date;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The JNDI container against an UnboundID in-memory directory on loopback. */
class JndiContainerTest
{
    /**
     * The JDK's LDAP connection class; connections counts live threads with this class on their
     * stack to see whether logons leave connections open.
     */
    private static final String LDAP_CONNECTION = "com.sun.jndi.ldap.Connection";
    /**
     * Shared by all tests and shut down in stop, so the attributes added in start are visible to
     * every test method.
     */
    private static InMemoryDirectoryServer directory;

    @BeforeAll
    static void start() throws Exception
    {
        // Port 0 lets the directory take any free port, so tests read the real port back with
        // getListenPort instead of a fixed number.
        directory = PimHostLauncher.startDirectory(0);
        // Adds seven attributes to bob's entry, which startDirectory created from the users file;
        // globalAddressList expects them back as business phone, mobile, title, company, street,
        // city and zip.
        directory.modify("uid=bob,ou=people," + PimHostLauncher.BASE_DN,
            new Modification(ModificationType.ADD, "telephoneNumber", "555-0101"),
            new Modification(ModificationType.ADD, "mobile", "555-0102"),
            new Modification(ModificationType.ADD, "title", "Engineer"),
            new Modification(ModificationType.ADD, "o", "Acme"),
            new Modification(ModificationType.ADD, "street", "1 Main St"),
            new Modification(ModificationType.ADD, "l", "Springfield"),
            new Modification(ModificationType.ADD, "postalCode", "12345"));
    }

    @AfterAll
    static void stop()
    {
        // Passing true also closes client connections that are still open, not just the listener.
        directory.shutDown(true);
    }

    static PimContainer logon(final String sUser, final String sPassword, final int nPort) throws Exception
    {
        PimContainer rContainer = PimFactory.getContainer(PimContainerType.JNDI);
        PimUserInfo oUserInfo = rContainer.addUserInfo();
        oUserInfo.setUserName(sUser);
        oUserInfo.setPassword(sPassword);
        // The server URL carries the loopback port and then the base DN; the user name given is
        // the uid, not the e-mail address.
        oUserInfo.setServer("ldap://localhost:" + nPort + "/" + PimHostLauncher.BASE_DN);
        rContainer.logon();
        return rContainer;
    }

    static PimAddressEntryItems users(final PimContainer oContainer) throws Exception
    {
        return ((PimGlobalAddressEntry) oContainer.getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK)).getAddressEntryItems();
    }

    @Test
    void logon() throws Exception
    {
        PimContainer oAlice = logon("alice", "alice-secret", directory.getListenPort());
        assertEquals("alice@example.com", oAlice.getCurrentUser().getEmailAddress());
        assertEquals("Alice Anderson", oAlice.getCurrentUser().getName());
        // A wrong password and an empty password must both fail with code 1, the code whose
        // message PimExceptionMapperTest shows as an incorrect user name or password.
        assertEquals(1, code(() -> logon("alice", "wrong", directory.getListenPort())));
        assertEquals(1, code(() -> logon("alice", "", directory.getListenPort())));
        // Baseline for the loop: each round makes one failed and one successful logon, and
        // afterwards the count must fall back to this baseline, so neither path may leave a
        // connection open.
        long nOpen = connections(LDAP_CONNECTION);
        for (int i = 0; i < 5; i++)
        {
            assertEquals(1, code(() -> logon("nobody", "alice-secret", directory.getListenPort())));
            logon("alice", "alice-secret", directory.getListenPort()).logoff();
        }
        // Threads of closed connections can take a moment to end, so this waits up to 50 times 100
        // ms, five seconds in all, before the final check.
        for (int i = 0; i < 50 && connections(LDAP_CONNECTION) > nOpen; i++)
        {
            Thread.sleep(100);
        }
        assertTrue(connections(LDAP_CONNECTION) <= nOpen);
        // Port 1 is not the directory's port, so the logon cannot reach it and is expected to fail
        // with code 6, which is distinct from the bad-credentials code 1.
        assertEquals(6, code(() -> logon("alice", "alice-secret", 1)));
    }

    /** Counts the open connections of a client or server by their threads, which run the class. */
    static long connections(final String sClassName)
    {
        // Counts threads, not connection objects: a thread counts once if any frame on its stack
        // belongs to the named class, so the result depends on each open connection having such a
        // thread.
        return Thread.getAllStackTraces().values().stream().filter(oStack -> Arrays.stream(oStack)
            .anyMatch(oFrame -> oFrame.getClassName().equals(sClassName))).count();
    }

    @Test
    void globalAddressList() throws Exception
    {
        PimContainer oAlice = logon("alice", "alice-secret", directory.getListenPort());
        PimAddressEntryItems oUsers = users(oAlice);
        // Expects one entry for each of the three users that startDirectory loaded from the users
        // file.
        assertEquals(3, oUsers.getCount());
        // Ordering by last name puts Anderson first and Clark last, with bob's entry between them;
        // first, next and last walk that order.
        oUsers.setOrderBy(new PimFieldType[] {PimFieldType.LAST_NAME});
        assertEquals("Anderson", oUsers.getFirstAddressEntryItem().getLastName());
        PimAddressEntryItem oBob = oUsers.getNextAddressEntryItem();
        assertEquals("Bob", oBob.getFirstName());
        assertEquals("bob@example.com", oBob.getEmailAddress());
        assertEquals("555-0101", oBob.getBusinessTelephoneNumber());
        assertEquals("555-0102", oBob.getMobileTelephoneNumber());
        assertEquals("Engineer", oBob.getTitle());
        assertEquals("Acme", oBob.getCompanyName());
        assertEquals("1 Main St", oBob.getBusinessStreet());
        assertEquals("Springfield", oBob.getBusinessCity());
        assertEquals("12345", oBob.getBusinessZip());
        assertEquals("Clark", oUsers.getLastAddressEntryItem().getLastName());
        // A directory entry carries no calendar, so the busy status for any time window is
        // expected to be UNKNOWN.
        assertEquals(PimBusyStatusType.UNKNOWN, oBob.getBusyStatusType(new Date(), new Date(), 30));

        PimAddressEntryItems oFiltered = users(oAlice);
        PimAddressEntryItemFilter oFilter = oFiltered.getAddressEntryItemFilter();
        // Matching ignores case: the lowercase clark finds Clark, whose e-mail is carol's.
        oFilter.setLastName("clark");
        assertEquals("carol@example.com", oFiltered.getAddressEntryItem(0).getEmailAddress());
        // Under the default AND, a second condition that carol's entry does not meet empties the
        // list. Switching to OR gives carol by last name plus bob by the partial address bob@, two
        // entries.
        oFilter.setEmailAddress("bob@");
        assertEquals(0, oFiltered.getCount());
        oFilter.setOperand(PimFilterOperandType.OR);
        assertEquals(2, oFiltered.getCount());
        PimAddressEntryItems oByMail = users(oAlice);
        // A fresh list with only an exact e-mail condition finds alice alone.
        oByMail.getAddressEntryItemFilter().setEmailAddress("alice@example.com");
        assertEquals(1, oByMail.getCount());
    }

    @Test
    void onlyTheGlobalAddressList() throws Exception
    {
        PimContainer oBob = logon("bob", "bob-secret", directory.getListenPort());
        // bob's title comes from the attribute start added, which shows the current user is read
        // from the directory entry.
        assertEquals("Engineer", oBob.getCurrentUser().getTitle());
        // The global address list is read-only: adding, updating and deleting entries each fail
        // with their own code, and this container offers neither the personal address book nor the
        // inbox.
        assertEquals(12, code(() -> users(oBob).addAddressEntryItem()));
        assertEquals(10, code(() -> users(oBob).getAddressEntryItem(0).update()));
        assertEquals(11, code(() -> users(oBob).getAddressEntryItem(0).delete()));
        assertEquals(14, code(() -> oBob.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK)));
        assertEquals(51, code(() -> oBob.getFolder(PimFolderType.INBOX)));
    }
}
