package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.exceptions.PimException;

import java.util.Date;

/**
 * A PimAddressEntryItem object represents a Address Entry Item object.
 * This object has various properties of an Address Entry.
 *
 * 
 * @see PimMessageItem
 */

public interface PimAddressEntryItem extends PimMessageItem {


    /**
     * Gets the email address of the address book entry.
     *
     *
     * @return String The email address
     * @exception PimException
     */
    public String getEmailAddress () throws PimException;


    /**
     * Gets the busy status type from the item.
     *
     * 
     *
     * @param oStartTime The start time
     * @param oEndTime The end time
     * @param lInterval The interval (in minutes)
     * @return Object containing the busy status information.
     * @exception PimException
     */
    public PimBusyStatusType getBusyStatusType(Date oStartTime, Date oEndTime, int lInterval) throws PimException;

    /**
     * Gets the last name of the address book entry.
     *
     *
     * @return String The last name
     * @exception PimException
     */
    public String getLastName() throws PimException;

    /**
     * Gets the first name of the address book entry.
     *
     *
     * @return String The first name
     * @exception PimException
     */
    public String getFirstName() throws PimException;

    /**
     * Gets the alternate full name of the address book entry.
     *
     *
     * @return String The alternate full name
     * @exception PimException
     */
    public String getAlternateFullName() throws PimException;

    /**
     * Gets the business telephone number of the address book entry.
     *
     *
     * @return String The business telephone number
     * @exception PimException
     */
    public String getBusinessTelephoneNumber() throws PimException;

    /**
     * Gets the home telephone number of the address book entry.
     *
     *
     * @return String The home telephone number
     * @exception PimException
     */
    public String getHomeTelephoneNumber() throws PimException;

    /**
     * Gets the mobile telephone number of the address book entry.
     *
     *
     * @return String The mobile telephone number
     * @exception PimException
     */
    public String getMobileTelephoneNumber() throws PimException;

    /**
     * Gets the business fax number of the address book entry.
     *
     *
     * @return String The business fax number
     * @exception PimException
     */
    public String getBusinessFaxNumber() throws PimException;

    /**
     * Gets the title of the address book entry.
     *
     *
     * @return String The title
     * @exception PimException
     */
    public String getTitle() throws PimException;

    /**
     * Gets the company name of the address book entry.
     *
     *
     * @return String The company name
     * @exception PimException
     */
    public String getCompanyName() throws PimException;

    /**
     * Gets the home street of the address book entry.
     *
     *
     * @return String The home street
     * @exception PimException
     */
    public String getHomeStreet() throws PimException;

    /**
     * Gets the home city of the address book entry.
     *
     *
     * @return String The home city
     * @exception PimException
     */
    public String getHomeCity() throws PimException;


    /**
     * Gets the home state of the address book entry.
     *
     *
     * @return String The home state
     * @exception PimException
     */
    public String getHomeState() throws PimException;

    /**
     * Gets the home zip of the address book entry.
     *
     *
     * @return String The home zip
     * @exception PimException
     */
    public String getHomeZip() throws PimException;

    /**
     * Gets the home country of the address book entry.
     *
     *
     * @return String The home country
     * @exception PimException
     */
    public String getHomeCountry() throws PimException;


    /**
     * Gets the business street of the address book entry.
     *
     *
     * @return String The business street
     * @exception PimException
     */
    public String getBusinessStreet() throws PimException;

    /**
     * Gets the business city of the address book entry.
     *
     *
     * @return String The business city
     * @exception PimException
     */
    public String getBusinessCity() throws PimException;


    /**
     * Gets the business state of the address book entry.
     *
     *
     * @return String The business state
     * @exception PimException
     */
    public String getBusinessState() throws PimException;

    /**
     * Gets the business zip of the address book entry.
     *
     *
     * @return String The business zip
     * @exception PimException
     */
    public String getBusinessZip() throws PimException;

    /**
     * Gets the business country of the address book entry.
     *
     *
     * @return String The business country
     * @exception PimException
     */
    public String getBusinessCountry() throws PimException;





    /**
     * Adds the Members of the address book entry.
     *
     *
     * @return PimAddressEntryItems The Address Entry Items of the Members.
     * @exception PimException
     */
    public PimAddressEntryItems addMembers() throws PimException;

    /**
     * Gets the Members of the address book entry.
     *
     *
     * @return PimAddressEntryItems The Address Entry Items of the Members.
     * @exception PimException
     */
    public PimAddressEntryItems getMembers() throws PimException;





    /**
     * Sets the last name.
     *
     *
     * @param sLastName The last name
     * @exception PimException
     */
    public void setLastName(String sLastName) throws PimException;

    /**
     * Sets the first name.
     *
     *
     * @param sFirstName The first name
     * @exception PimException
     */
    public void setFirstName(String sFirstName) throws PimException;

    /**
     * Sets the alternate full name.
     *
     *
     * @param sAlternateFullName The alternate full name
     * @exception PimException
     */
    public void setAlternateFullName(String sAlternateFullName) throws PimException;

    /**
     * Sets the business telephone number.
     *
     *
     * @param sBusinessTelephoneNumber The business telephone number
     * @exception PimException
     */
    public void setBusinessTelephoneNumber(String sBusinessTelephoneNumber) throws PimException;

    /**
     * Sets the home telephone number.
     *
     *
     * @param sHomeTelephoneNumber The home telephone number
     * @exception PimException
     */
    public void setHomeTelephoneNumber(String sHomeTelephoneNumber) throws PimException;

    /**
     * Sets the mobile telephone number.
     *
     *
     * @param sMobileTelephoneNumber The mobile telephone number
     * @exception PimException
     */
    public void setMobileTelephoneNumber(String sMobileTelephoneNumber) throws PimException;

    /**
     * Sets the business fax number.
     *
     *
     * @param sBusinessFaxNumber The business fax number
     * @exception PimException
     */
    public void setBusinessFaxNumber(String sBusinessFaxNumber) throws PimException;

    /**
     * Sets the title.
     *
     *
     * @param sTitle The title
     * @exception PimException
     */
    public void setTitle(String sTitle) throws PimException;

    /**
     * Sets the company name.
     *
     *
     * @param sCompanyName The company name
     * @exception PimException
     */
    public void setCompanyName(String sCompanyName) throws PimException;

    /**
     * Sets the home street.
     *
     *
     * @param sHomeStreet The home street
     * @exception PimException
     */
    public void setHomeStreet(String sHomeStreet) throws PimException;

    /**
     * Sets the home city.
     *
     *
     * @param sHomeCity The home city
     * @exception PimException
     */
    public void setHomeCity(String sHomeCity) throws PimException;


    /**
     * Sets the home state.
     *
     *
     * @param sHomeState The home state
     * @exception PimException
     */
    public void setHomeState(String sHomeState) throws PimException;

    /**
     * Sets the home zip.
     *
     *
     * @param sHomeZip The home zip
     * @exception PimException
     */
    public void setHomeZip(String sHomeZip) throws PimException;

    /**
     * Sets the home country.
     *
     *
     * @param sHomeCountry The home country
     * @exception PimException
     */
    public void setHomeCountry(String sHomeCountry) throws PimException;


    /**
     * Sets the business street.
     *
     *
     * @param sBusinessStreet The business street
     * @exception PimException
     */
    public void setBusinessStreet(String sBusinessStreet) throws PimException;

    /**
     * Sets the business city.
     *
     *
     * @param sBusinessCity The business city
     * @exception PimException
     */
    public void setBusinessCity(String sBusinessCity) throws PimException;


    /**
     * Sets the business state.
     *
     *
     * @param sBusinessState The business state
     * @exception PimException
     */
    public void setBusinessState(String sBusinessState) throws PimException;

    /**
     * Sets the business zip.
     *
     *
     * @param sBusinessZip The business zip
     * @exception PimException
     */
    public void setBusinessZip(String sBusinessZip) throws PimException;

    /**
     * Sets the business country.
     *
     *
     * @param sBusinessCountry The business country
     * @exception PimException
     */
    public void setBusinessCountry(String sBusinessCountry) throws PimException;


    /**
     * Sets the email address.
     *
     *
     * @param sEmailAddress The Email Address
     * @exception PimException
     */
    public void setEmailAddress(String sEmailAddress) throws PimException;


}
