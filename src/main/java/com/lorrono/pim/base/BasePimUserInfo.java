/*
 * Holds the logon settings a container reads: each parameter maps by its name to a string value,
 * and free-form named fields are kept apart in a Properties object that the containers copy into
 * their mail session or directory environment. The typed setters all funnel into the string form
 * of set, so a later set of the same parameter overwrites an earlier one.
 */
package com.lorrono.pim.base;

import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.interfaces.PimUserInfo;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The user information of a container: the named values and the extra named fields.
 */
public class BasePimUserInfo implements PimUserInfo
{
    /**
     * Keyed by the parameter's name rather than the parameter object, so get finds a value set
     * through any parameter with the same name.
     */
    private final Map<String, String> values = new HashMap<String, String>();
    private final Properties fields = new Properties();

    public void set(final PimUserInfoParameter pParameter, final String sValue)
    {
        this.values.put(pParameter.getName(), sValue);
    }

    public void set(final PimUserInfoParameter pParameter, final PimUserInfoParameter pValue)
    {
        set(pParameter, pValue.getName());
    }

    /**
     * Values other than strings are stored as their String.valueOf text, so a null object is kept
     * as the text "null", not as a missing entry.
     */
    public void set(final PimUserInfoParameter pParameter, final Object oValue)
    {
        set(pParameter, String.valueOf(oValue));
    }

    public void setUserName(final String sUserName) { set(PimUserInfoParameter.USER_NAME, sUserName); }

    public void setPassword(final String sPassword) { set(PimUserInfoParameter.PASSWORD, sPassword); }

    public void setMailBox(final String sMailBox) { set(PimUserInfoParameter.MAIL_BOX, sMailBox); }

    public void setDomain(final String sDomain) { set(PimUserInfoParameter.DOMAIN, sDomain); }

    public void setServer(final String sAddress) { set(PimUserInfoParameter.SERVER, sAddress); }

    public void addField(final String sName, final String sValue) { this.fields.setProperty(sName, sValue); }

    public void setUtilityLocation(final String sLocation) { set(PimUserInfoParameter.UTILITY_LOCATION, sLocation); }

    public void setOcxhostLocation(final String sLocation) { set(PimUserInfoParameter.OCXHOST_LOCATION, sLocation); }

    /** Gives the value set for the parameter, or null. */
    public String get(final PimUserInfoParameter pParameter)
    {
        return this.values.get(pParameter.getName());
    }

    public Properties getFields() { return this.fields; }
}
