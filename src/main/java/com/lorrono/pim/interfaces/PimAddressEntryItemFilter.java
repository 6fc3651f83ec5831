package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimAddressEntryItemFilter object is used in the search setup
 * process when trying to find a specific element in a Pim
 * Address Book Items collection.
 * 
 * @see PimMessageItemFilter
 */

public interface PimAddressEntryItemFilter extends PimMessageItemFilter {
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
     * Sets the name.
     *
     *
     * @param sFullName The name
     * @exception PimException
     */
    public void setName(String sFullName) throws PimException;

    /**
     * Sets the email address.
     *
     *
     * @param sEmailAddress The email address
     * @exception PimException
     */
    public void setEmailAddress(String sEmailAddress) throws PimException;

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


}
