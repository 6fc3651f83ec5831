package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimUserInfoParameter;

/**
 * This interface holds the user information for accessing a PIM store.
 */

public interface PimUserInfo extends PimElement {
	
	public void set(PimUserInfoParameter userInfoParameter, String value);
	
	public void set(PimUserInfoParameter userInfoParameter, PimUserInfoParameter value);

    /**
     * Java picks this overload only when the value's static type is neither String nor
     * PimUserInfoParameter, so a String held in an Object variable comes here.
     */
    public void set(PimUserInfoParameter userInfoParameter, Object value);
	
	public void setUserName(String userName);
	
	public void setPassword(String password);
	
	public void setMailBox(String mailBox);
	
	public void setDomain(String domain);
	
    public void setServer(String address);

    /**
     * Adds a named field with the given value.
     */
    public void addField(String name, String value);

    public void setUtilityLocation(String location);

    public void setOcxhostLocation(String location);
    
}
