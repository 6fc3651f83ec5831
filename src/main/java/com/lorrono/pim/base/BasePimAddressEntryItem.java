/*
 * Models an address entry whose values live in the inherited field map under string keys, plus its
 * own list of member entries. Names are derived in three steps: an alternate full name wins, then
 * first and last name, then the e-mail address. parse and format convert between an entry and the
 * text "Name <address>", and the container uses them for the sender field. Busy status is
 * delegated to the owning container, which reads the entry's mailbox calendar.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An address entry: a contact, a distribution list with its members, or a user of the server.
 */
public class BasePimAddressEntryItem extends BasePimMessageItem implements PimAddressEntryItem
{
    /**
     * Holds the entries of a distribution list. Both addMembers and getMembers hand this same list
     * to a BasePimItems view, and copyTo gives each copy its own list object holding the same
     * entry objects.
     */
    private List<BasePimAddressEntryItem> members = new ArrayList<BasePimAddressEntryItem>();

    public BasePimAddressEntryItem(final BasePimFolder pFolder)
    {
        // Every entry, whatever its folder, is typed as a CONTACT_ITEMS item.
        super(pFolder, PimFolderItemsType.CONTACT_ITEMS);
    }

    /** Gives the entry of an address written as "Name &lt;address&gt;" or as the address alone. */
    static BasePimAddressEntryItem parse(final String sAddress)
    {
        // A null address yields null rather than an empty entry.
        if (sAddress == null)
        {
            return null;
        }
        BasePimAddressEntryItem rEntry = new BasePimAddressEntryItem(null);
        int nClose = sAddress.lastIndexOf('>');
        // A '<' only counts when it comes before the last '>'. For "Bo <b@c>", nOpen is 3 and
        // nClose is 7, so the address is "b@c" and the name is "Bo". For "a>b<", no '<' precedes
        // the '>', so the whole trimmed text is taken as the address.
        int nOpen = sAddress.lastIndexOf('<') < nClose ? sAddress.lastIndexOf('<') : -1;
        rEntry.fields.put(EMAIL_ADDRESS, nOpen < 0 ? sAddress.trim() : sAddress.substring(nOpen + 1, nClose));
        // When '<' is the first character, as in "<b@c>", only the address is kept and no name
        // field is written.
        if (nOpen > 0)
        {
            rEntry.fields.put("ALTERNATE_FULL_NAME", sAddress.substring(0, nOpen).trim());
        }
        return rEntry;
    }

    /** Writes the entry's name and address as "Name &lt;address&gt;". */
    static String format(final PimAddressEntryItem oEntry) throws PimException
    {
        // getName may itself fall back to the address, so an entry without names formats as "b@c
        // <b@c>".
        return oEntry.getName() + " <" + oEntry.getEmailAddress() + ">";
    }

    protected BasePimItem copyTo(final BasePimFolder pFolder)
    {
        // The superclass copy carries the field values, and only the members list needs extra
        // copying here.
        BasePimAddressEntryItem rItem = (BasePimAddressEntryItem) super.copyTo(pFolder);
        rItem.members = new ArrayList<BasePimAddressEntryItem>(this.members);
        return rItem;
    }

    public String getName() throws PimException
    {
        if (getAlternateFullName() != null)
        {
            return getAlternateFullName();
        }
        // Missing parts become empty before trimming. A last name "Lee" with no first name gives
        // "Lee", and with neither name the result is "" and the e-mail address is returned
        // instead.
        String sName = ((getFirstName() == null ? "" : getFirstName()) + " " + (getLastName() == null ? "" : getLastName())).trim();
        return sName.isEmpty() ? getEmailAddress() : sName;
    }

    public PimBusyStatusType getBusyStatusType(final Date oStartTime, final Date oEndTime, final int nInterval) throws PimException
    {
        // With no container, for example an entry made by parse, the status is UNKNOWN. Otherwise
        // the container looks the entry's address up on the server.
        check();
        return getContainer() == null ? PimBusyStatusType.UNKNOWN : getContainer().getBusyStatusType(getEmailAddress(), oStartTime, oEndTime);
    }

    /**
     * Returns the same view as getMembers, so adding to it adds to this entry's member list.
     */
    public PimAddressEntryItems addMembers() throws PimException { return getMembers(); }

    public PimAddressEntryItems getMembers() throws PimException
    {
        check();
        return new BasePimItems(this, this.members);
    }

    /**
     * Apart from EMAIL_ADDRESS, the keys are plain strings that match the ones BasePimFilter's
     * setters write, so a filter criterion and an entry value meet under the same name.
     */
    public String getEmailAddress() throws PimException { return getString(EMAIL_ADDRESS); }

    public void setEmailAddress(final String sEmailAddress) throws PimException { set(EMAIL_ADDRESS, sEmailAddress); }

    public String getLastName() throws PimException { return getString("LAST_NAME"); }

    public void setLastName(final String sLastName) throws PimException { set("LAST_NAME", sLastName); }

    public String getFirstName() throws PimException { return getString("FIRST_NAME"); }

    public void setFirstName(final String sFirstName) throws PimException { set("FIRST_NAME", sFirstName); }

    public String getAlternateFullName() throws PimException { return getString("ALTERNATE_FULL_NAME"); }

    public void setAlternateFullName(final String sName) throws PimException { set("ALTERNATE_FULL_NAME", sName); }

    public String getBusinessTelephoneNumber() throws PimException { return getString("BUSINESS_TELEPHONE_NUMBER"); }

    public void setBusinessTelephoneNumber(final String sNumber) throws PimException { set("BUSINESS_TELEPHONE_NUMBER", sNumber); }

    public String getHomeTelephoneNumber() throws PimException { return getString("HOME_TELEPHONE_NUMBER"); }

    public void setHomeTelephoneNumber(final String sNumber) throws PimException { set("HOME_TELEPHONE_NUMBER", sNumber); }

    public String getMobileTelephoneNumber() throws PimException { return getString("MOBILE_TELEPHONE_NUMBER"); }

    public void setMobileTelephoneNumber(final String sNumber) throws PimException { set("MOBILE_TELEPHONE_NUMBER", sNumber); }

    public String getBusinessFaxNumber() throws PimException { return getString("BUSINESS_FAX_NUMBER"); }

    public void setBusinessFaxNumber(final String sNumber) throws PimException { set("BUSINESS_FAX_NUMBER", sNumber); }

    public String getTitle() throws PimException { return getString("TITLE"); }

    public void setTitle(final String sTitle) throws PimException { set("TITLE", sTitle); }

    public String getCompanyName() throws PimException { return getString("COMPANY_NAME"); }

    public void setCompanyName(final String sCompanyName) throws PimException { set("COMPANY_NAME", sCompanyName); }

    public String getHomeStreet() throws PimException { return getString("HOME_STREET"); }

    public void setHomeStreet(final String sValue) throws PimException { set("HOME_STREET", sValue); }

    public String getHomeCity() throws PimException { return getString("HOME_CITY"); }

    public void setHomeCity(final String sValue) throws PimException { set("HOME_CITY", sValue); }

    public String getHomeState() throws PimException { return getString("HOME_STATE"); }

    public void setHomeState(final String sValue) throws PimException { set("HOME_STATE", sValue); }

    public String getHomeZip() throws PimException { return getString("HOME_ZIP"); }

    public void setHomeZip(final String sValue) throws PimException { set("HOME_ZIP", sValue); }

    public String getHomeCountry() throws PimException { return getString("HOME_COUNTRY"); }

    public void setHomeCountry(final String sValue) throws PimException { set("HOME_COUNTRY", sValue); }

    public String getBusinessStreet() throws PimException { return getString("BUSINESS_STREET"); }

    public void setBusinessStreet(final String sValue) throws PimException { set("BUSINESS_STREET", sValue); }

    public String getBusinessCity() throws PimException { return getString("BUSINESS_CITY"); }

    public void setBusinessCity(final String sValue) throws PimException { set("BUSINESS_CITY", sValue); }

    public String getBusinessState() throws PimException { return getString("BUSINESS_STATE"); }

    public void setBusinessState(final String sValue) throws PimException { set("BUSINESS_STATE", sValue); }

    public String getBusinessZip() throws PimException { return getString("BUSINESS_ZIP"); }

    public void setBusinessZip(final String sValue) throws PimException { set("BUSINESS_ZIP", sValue); }

    public String getBusinessCountry() throws PimException { return getString("BUSINESS_COUNTRY"); }

    public void setBusinessCountry(final String sValue) throws PimException { set("BUSINESS_COUNTRY", sValue); }
}
