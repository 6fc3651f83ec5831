package com.lorrono.pim.base;

import java.util.List;

/**
 * The server behind a BasePimContainer: it authenticates users and keeps their mailboxes and
 * the public folders. The implementation is found with java.util.ServiceLoader.
 */
public interface PimServer
{
    /** Gives the entry of the user, or null where the user name or password is wrong. */
    BasePimAddressEntryItem logon(String sServer, String sUserName, String sPassword);

    /** Gives the root folder of the mailbox of the user with that e-mail address, or null. */
    BasePimFolder getMailbox(String sServer, String sEmailAddress);

    /** Gives the root of the public folders, shared by every user of the server. */
    BasePimFolder getPublicRootFolder(String sServer);

    /** Gives the entries of the users of the server. */
    List<BasePimAddressEntryItem> getUsers(String sServer);
}
