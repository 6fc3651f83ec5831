/*
 * Presents the directory's inetOrgPerson entries as a read-only contact folder. getItemList turns
 * a BasePimFilter into an LDAP filter with numbered placeholders plus an argument array. It passes
 * both to the owning JndiPimContainer's search and converts each result through toEntry. FIELDS
 * and ATTRIBUTES are parallel lists: the field at index i is read from the attribute at index i.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.PimFieldType;
import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.base.BasePimAddressEntryItem;
import com.lorrono.pim.base.BasePimException;
import com.lorrono.pim.base.BasePimFilter;
import com.lorrono.pim.base.BasePimFolder;
import com.lorrono.pim.base.BasePimItem;
import com.lorrono.pim.exceptions.PimException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.SearchResult;

/**
 * The global address list of the directory: the inetOrgPerson entries below the base, read-only.
 * Its filter becomes an LDAP filter.
 */
public class JndiPimFolder extends BasePimFolder
{
    /** The PIM fields and the LDAP attributes they are read from, in the same order. */
    private static final List<String> FIELDS = Arrays.asList("FIRST_NAME", "LAST_NAME", "ALTERNATE_FULL_NAME",
        "EMAIL_ADDRESS", "BUSINESS_TELEPHONE_NUMBER", "HOME_TELEPHONE_NUMBER", "MOBILE_TELEPHONE_NUMBER",
        "BUSINESS_FAX_NUMBER", "TITLE", "COMPANY_NAME", "BUSINESS_STREET", "BUSINESS_CITY", "BUSINESS_STATE",
        "BUSINESS_ZIP", "BUSINESS_COUNTRY", "NAME");
    /**
     * Must stay index-aligned with FIELDS; NAME at index 15 maps to cn, the same attribute as
     * ALTERNATE_FULL_NAME at index 2.
     */
    private static final List<String> ATTRIBUTES = Arrays.asList("givenName", "sn", "cn", "mail", "telephoneNumber",
        "homePhone", "mobile", "facsimileTelephoneNumber", "title", "o", "street", "l", "st", "postalCode", "c", "cn");

    public JndiPimFolder(final JndiPimContainer pContainer)
    {
        super(null, "Global Address List", PimFolderItemsType.CONTACT_ITEMS);
        this.container = pContainer;
        this.folderType = PimFolderType.GLOBAL_ADDRESS_BOOK;
    }

    /** Gives the address entry of a directory entry. */
    static BasePimAddressEntryItem toEntry(final BasePimFolder pFolder, final SearchResult oResult) throws NamingException, PimException
    {
        BasePimAddressEntryItem rEntry = new BasePimAddressEntryItem(pFolder)
        {
            // The ID is the entry's full name in the directory namespace, from getNameInNamespace.
            public String getID() { return oResult.getNameInNamespace(); }
        };
        // The loop stops one short of the end, so the NAME/cn pair is not copied, while cn still
        // arrives as ALTERNATE_FULL_NAME. Absent attributes are skipped, and get() yields only an
        // attribute's first value.
        for (int i = 0; i < FIELDS.size() - 1; i++)
        {
            Attribute oAttribute = oResult.getAttributes().get(ATTRIBUTES.get(i));
            if (oAttribute != null)
            {
                rEntry.getFieldItems().addFieldItem(new PimFieldType(FIELDS.get(i)), oAttribute.get().toString());
            }
        }
        return rEntry;
    }

    protected List<BasePimItem> getItemList(final BasePimFilter oFilter) throws PimException
    {
        check();
        StringBuilder oQuery = new StringBuilder("(&(objectClass=inetOrgPerson)");
        List<Object> oArguments = new ArrayList<Object>();
        if (oFilter != null && !oFilter.getCriteria().isEmpty())
        {
            oQuery.append(oFilter.isOr() ? "(|" : "(&");
            for (Map.Entry<String, Object> oCriterion : oFilter.getCriteria().entrySet())
            {
                // An unknown key throws code 73 before any search runs.
                int nField = FIELDS.indexOf(oCriterion.getKey());
                if (nField < 0)
                {
                    throw new BasePimException(73);
                }
                // Each placeholder number is the index its value gets on the next line, so values
                // match whatever order the map yields. For example, AND over LAST_NAME=Young and
                // COMPANY_NAME=acme builds (&(objectClass=inetOrgPerson)(&(sn=*{0}*)(o=*{1}*)))
                // with arguments [Young, acme].
                oQuery.append('(').append(ATTRIBUTES.get(nField)).append("=*{").append(oArguments.size()).append("}*)");
                oArguments.add(oCriterion.getValue());
            }
            oQuery.append(')');
        }
        List<BasePimItem> rEntries = new ArrayList<BasePimItem>();
        try
        {
            // This ')' closes the opening "(&"; with no criteria the query is
            // (&(objectClass=inetOrgPerson)).
            NamingEnumeration<SearchResult> oResults = ((JndiPimContainer) this.container).search(oQuery.append(')').toString(),
                oArguments.toArray());
            while (oResults.hasMore())
            {
                rEntries.add(toEntry(this, oResults.next()));
            }
            return rEntries;
        }
        catch (NamingException e)
        {
            throw new BasePimException(74, e);
        }
    }
}
