package com.lorrono.pim.stubs;

import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.base.BasePimAddressEntryItem;
import com.lorrono.pim.base.BasePimFolder;
import com.lorrono.pim.base.PimServer;
import com.lorrono.pim.exceptions.PimException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * STAND-IN, not a real server: the plain stand-in for the Exchange, Lotus Domino, Sun ONE and
 * Oracle servers, which cannot be had here. It keeps each server's mailboxes and public folders
 * in memory for the life of the JVM, checks users against pim-users.properties
 * (login = password, e-mail, first name, last name) and gives the mailbox of an address.
 */
public class MemoryPimServer implements PimServer
{
    private static final Properties USERS = new Properties();
    private static final Map<String, BasePimFolder> MAILBOXES = new HashMap<String, BasePimFolder>();
    private static final Map<String, BasePimAddressEntryItem> ENTRIES = new HashMap<String, BasePimAddressEntryItem>();

    static
    {
        try (InputStream oStream = MemoryPimServer.class.getResourceAsStream("/pim-users.properties"))
        {
            USERS.load(oStream);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** Gives the users as [login, password, e-mail, first name, last name]. */
    public static List<String[]> readUsers()
    {
        List<String[]> rUsers = new ArrayList<String[]>();
        for (String sLogin : USERS.stringPropertyNames())
        {
            String[] oValues = USERS.getProperty(sLogin).split("\\s*,\\s*");
            rUsers.add(new String[] {sLogin, oValues[0], oValues[1], oValues[2], oValues[3]});
        }
        return rUsers;
    }

    /** Gives the user's entry, made once so that it keeps its ID. */
    private static synchronized BasePimAddressEntryItem toEntry(final String[] oUser)
    {
        return ENTRIES.computeIfAbsent(oUser[0], k ->
        {
            try
            {
                BasePimAddressEntryItem rEntry = new BasePimAddressEntryItem(null);
                rEntry.setEmailAddress(oUser[2]);
                rEntry.setFirstName(oUser[3]);
                rEntry.setLastName(oUser[4]);
                return rEntry;
            }
            catch (PimException e)
            {
                throw new IllegalStateException(e);
            }
        });
    }

    private static synchronized BasePimFolder getFolder(final String sKey)
    {
        return MAILBOXES.computeIfAbsent(sKey, k -> new BasePimFolder(null, k, PimFolderItemsType.MAIL_ITEMS));
    }

    public BasePimAddressEntryItem logon(final String sServer, final String sUserName, final String sPassword)
    {
        for (String[] oUser : readUsers())
        {
            if (oUser[0].equals(sUserName) && oUser[1].equals(sPassword))
            {
                return toEntry(oUser);
            }
        }
        return null;
    }

    public BasePimFolder getMailbox(final String sServer, final String sEmailAddress)
    {
        for (String[] oUser : readUsers())
        {
            if (oUser[2].equalsIgnoreCase(sEmailAddress))
            {
                return getFolder(sServer + "/" + oUser[2]);
            }
        }
        return null;
    }

    public BasePimFolder getPublicRootFolder(final String sServer)
    {
        return getFolder(sServer + "/Public Folders");
    }

    public List<BasePimAddressEntryItem> getUsers(final String sServer)
    {
        List<BasePimAddressEntryItem> rUsers = new ArrayList<BasePimAddressEntryItem>();
        for (String[] oUser : readUsers())
        {
            rUsers.add(toEntry(oUser));
        }
        return rUsers;
    }
}
