/*
 * Logs on to an LDAP directory through JNDI and offers it only as the global address book. connect
 * first binds with the environment built from the user's fields to search the subtree for the
 * entry whose uid is the user name, then binds again with that entry's DN and the password; the
 * second context is kept for the later searches made through search. Requests for the root, public
 * root or a well-known folder, and sending, throw an error, and the busy status is always unknown.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.base.BasePimContainer;
import com.lorrono.pim.base.BasePimException;
import com.lorrono.pim.base.BasePimFolder;
import com.lorrono.pim.base.BasePimMessageItem;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimFolder;
import java.util.Date;
import java.util.Hashtable;
import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * The container for an LDAP directory, through javax.naming. The user info's server is the LDAP
 * URL with the base DN; its added fields are environment properties. It serves the global
 * address list alone.
 */
public class JndiPimContainer extends BasePimContainer
{
    private DirContext context;
    private String baseDN;

    protected void connect() throws PimException
    {
        String sURL = this.userInfo.get(PimUserInfoParameter.SERVER);
        Hashtable<Object, Object> oEnvironment = new Hashtable<Object, Object>(this.userInfo.getFields());
        oEnvironment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        oEnvironment.put(Context.PROVIDER_URL, sURL);
        this.baseDN = sURL.replaceFirst("^[a-z]+://[^/]*/?", "");
        try
        {
            DirContext oAnonymous = new InitialDirContext(oEnvironment);
            SearchResult oUser;
            try
            {
                SearchControls oControls = new SearchControls();
                oControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
                // The user name goes in as a filter argument, so JNDI escapes it instead of
                // letting it change the filter; a name with no match fails as a logon error.
                NamingEnumeration<SearchResult> oResults = oAnonymous.search("", "(uid={0})",
                    new Object[] {this.userInfo.get(PimUserInfoParameter.USER_NAME)}, oControls);
                if (!oResults.hasMore())
                {
                    throw new BasePimException(1);
                }
                // Only the first match is taken when several entries share the uid.
                oUser = oResults.next();
                oResults.close();
            }
            finally
            {
                // The lookup context is closed in every case, including when no entry matched.
                oAnonymous.close();
            }
            String sPassword = String.valueOf(this.userInfo.get(PimUserInfoParameter.PASSWORD));
            if (sPassword.isEmpty())
            {
                // a simple bind with an empty password is an unauthenticated one, which a directory may let through
                throw new BasePimException(1);
            }
            // The same environment is reused, so the user's fields and the provider URL carry over
            // to the authenticated bind.
            oEnvironment.put(Context.SECURITY_AUTHENTICATION, "simple");
            oEnvironment.put(Context.SECURITY_PRINCIPAL, oUser.getNameInNamespace());
            oEnvironment.put(Context.SECURITY_CREDENTIALS, sPassword);
            this.context = new InitialDirContext(oEnvironment);
            // The current user is built from the entry found by the lookup, not read again under
            // the authenticated bind.
            this.currentUser = JndiPimFolder.toEntry(null, oUser);
        }
        catch (AuthenticationException e)
        {
            // A rejected bind is reported with the same error as an unknown user.
            throw new BasePimException(1, e);
        }
        catch (NamingException e)
        {
            throw new BasePimException(6, e);
        }
    }

    public void logoff() throws PimException
    {
        super.logoff();
        try
        {
            this.context.close();
        }
        catch (NamingException e)
        {
            throw new BasePimException(6, e);
        }
    }

    /** Searches the base for the entries that match the LDAP filter. */
    protected NamingEnumeration<SearchResult> search(final String sFilter, final Object[] oArguments) throws NamingException
    {
        SearchControls oControls = new SearchControls();
        oControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // Searches run under the user's bind, relative to the base in the provider URL, through
        // the whole subtree.
        return this.context.search("", sFilter, oArguments, oControls);
    }

    protected BasePimFolder getGlobalAddressBook() throws PimException
    {
        return new JndiPimFolder(this);
    }

    protected BasePimFolder getWellKnownFolder(final PimFolderType nType) throws PimException
    {
        throw new BasePimException(nType.equals(PimFolderType.PERSONAL_ADDRESS_BOOK) ? 14 : 51);
    }

    public PimFolder getRootFolder() throws PimException
    {
        check();
        throw new BasePimException(51);
    }

    public PimFolder getPublicRootFolder() throws PimException
    {
        check();
        throw new BasePimException(51);
    }

    protected void send(final BasePimMessageItem oItem) throws PimException
    {
        throw new BasePimException(51);
    }

    protected PimBusyStatusType getBusyStatusType(final String sEmailAddress, final Date oStart, final Date oEnd)
    {
        return PimBusyStatusType.UNKNOWN;
    }
}
