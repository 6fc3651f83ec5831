/*
 * Holds filter criteria as ordinary item fields, so each setter adds or replaces one criterion
 * under the same key an item uses for that value. matches tests an item against every criterion
 * and combines the results with the operand. Date criteria compare against the item's own date, or
 * its sort date when that field is unset. Other values are compared as text.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAppointmentItemFilter;
import com.lorrono.pim.interfaces.PimInvitationItemFilter;
import com.lorrono.pim.interfaces.PimMailMessageItemFilter;
import com.lorrono.pim.interfaces.PimTaskItemFilter;
import java.util.Date;
import java.util.Map;

/**
 * The criteria that restrict a collection, held as its fields: text matches as a
 * case-insensitive substring, a start time keeps items on or after it, an end or due time items
 * on or before it, other values match equal. They are joined with AND unless the operand is OR.
 */
public class BasePimFilter extends BasePimItem implements PimMailMessageItemFilter, PimAppointmentItemFilter,
    PimAddressEntryItemFilter, PimTaskItemFilter, PimInvitationItemFilter
{
    /**
     * With no explicit operand, the criteria are ANDed.
     */
    private PimFilterOperandType operand = PimFilterOperandType.AND;

    public BasePimFilter()
    {
        super(null);
    }

    public boolean isOr() { return PimFilterOperandType.OR.equals(this.operand); }

    /** Gives the criteria, keyed by field name. */
    public Map<String, Object> getCriteria() { return this.fields; }

    protected boolean matches(final BasePimItem oItem) throws PimException
    {
        for (Map.Entry<String, Object> oCriterion : this.fields.entrySet())
        {
            // The loop stops at the first result equal to isOr. Under AND, one failing criterion
            // returns false; under OR, one passing criterion returns true. With OR and
            // {SUBJECT:"rep"}, a subject "Report" returns true at once.
            if (matches(oItem, oCriterion.getKey(), oCriterion.getValue()) == isOr())
            {
                return isOr();
            }
        }
        // With no criteria, every item matches. Otherwise reaching the end means all passed under
        // AND, or none passed under OR.
        return this.fields.isEmpty() || !isOr();
    }

    private static boolean matches(final BasePimItem oItem, final String sName, final Object oValue) throws PimException
    {
        if (oValue instanceof Date)
        {
            // An item without the named date is judged by its sort date.
            Date oDate = oItem.get(sName) != null ? oItem.getDate(sName) : oItem.getSortDate();
            // START_DATE keeps items on or after the criterion, and any other date key keeps items
            // on or before it. An item with no date at all fails.
            return oDate != null && (START_DATE.equals(sName) ? !oDate.before((Date) oValue) : !oDate.after((Date) oValue));
        }
        Object oItemValue = oItem.getFilterValue(sName);
        if (oItemValue == null)
        {
            // An item lacking the value fails this criterion, though under OR another criterion
            // can still match.
            return false;
        }
        if (oValue instanceof String)
        {
            // Text criteria are case-insensitive substring tests, so "rep" matches "Report".
            return text(oItemValue).toLowerCase().contains(((String) oValue).toLowerCase());
        }
        // Non-text values, such as a boolean for UNREAD or an importance type, match when their
        // text forms are equal.
        return text(oItemValue).equals(text(oValue));
    }

    public void setOperand(final PimFilterOperandType nOperand) { this.operand = nOperand; }

    public void setSender(final String sSender) throws PimException { set(SENDER, sSender); }

    public void setUnread(final boolean bUnread) throws PimException { set(UNREAD, bUnread); }

    public void setImportance(final PimImportanceType oImportance) throws PimException { set(IMPORTANCE, oImportance); }

    /**
     * setStartTime and setStartDate both write START_DATE, so whichever is called last wins.
     */
    public void setStartTime(final Date oStartTime) throws PimException { set(START_DATE, oStartTime); }

    /**
     * END_DATE and DUE_DATE are both treated as upper bounds by the date test.
     */
    public void setEndTime(final Date oEndTime) throws PimException { set(END_DATE, oEndTime); }

    public void setSubject(final String sSubject) throws PimException { set(SUBJECT, sSubject); }

    public void setBody(final String sBody) throws PimException { set(BODY, sBody); }

    public void setText(final String sText) throws PimException { set(TEXT, sText); }

    public void setStartDate(final Date oStartDate) throws PimException { set(START_DATE, oStartDate); }

    public void setDueDate(final Date oDueDate) throws PimException { set(DUE_DATE, oDueDate); }

    /**
     * NAME is tested through the item's filter value for that key, like every non-date criterion.
     */
    public void setName(final String sFullName) throws PimException { set(NAME, sFullName); }

    /**
     * These keys are the same strings the address entry uses, so a surname criterion tests the
     * entry's LAST_NAME value.
     */
    public void setLastName(final String sLastName) throws PimException { set("LAST_NAME", sLastName); }

    public void setFirstName(final String sFirstName) throws PimException { set("FIRST_NAME", sFirstName); }

    public void setAlternateFullName(final String sName) throws PimException { set("ALTERNATE_FULL_NAME", sName); }

    public void setEmailAddress(final String sEmailAddress) throws PimException { set(EMAIL_ADDRESS, sEmailAddress); }

    public void setBusinessTelephoneNumber(final String sNumber) throws PimException { set("BUSINESS_TELEPHONE_NUMBER", sNumber); }

    public void setHomeTelephoneNumber(final String sNumber) throws PimException { set("HOME_TELEPHONE_NUMBER", sNumber); }

    public void setMobileTelephoneNumber(final String sNumber) throws PimException { set("MOBILE_TELEPHONE_NUMBER", sNumber); }

    public void setBusinessFaxNumber(final String sNumber) throws PimException { set("BUSINESS_FAX_NUMBER", sNumber); }

    public void setTitle(final String sTitle) throws PimException { set("TITLE", sTitle); }

    public void setCompanyName(final String sCompanyName) throws PimException { set("COMPANY_NAME", sCompanyName); }

    public void setHomeStreet(final String sValue) throws PimException { set("HOME_STREET", sValue); }

    public void setHomeCity(final String sValue) throws PimException { set("HOME_CITY", sValue); }

    public void setHomeState(final String sValue) throws PimException { set("HOME_STATE", sValue); }

    public void setHomeZip(final String sValue) throws PimException { set("HOME_ZIP", sValue); }

    public void setHomeCountry(final String sValue) throws PimException { set("HOME_COUNTRY", sValue); }

    public void setBusinessStreet(final String sValue) throws PimException { set("BUSINESS_STREET", sValue); }

    public void setBusinessCity(final String sValue) throws PimException { set("BUSINESS_CITY", sValue); }

    public void setBusinessState(final String sValue) throws PimException { set("BUSINESS_STATE", sValue); }

    public void setBusinessZip(final String sValue) throws PimException { set("BUSINESS_ZIP", sValue); }

    public void setBusinessCountry(final String sValue) throws PimException { set("BUSINESS_COUNTRY", sValue); }
}
