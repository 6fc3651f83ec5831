package com.lorrono.pim.interfaces;

/**
 * A PimInvitationItemFilter object is used in the search setup
 * process when trying to find a specific element in a Pim
 * Invitation Items collection.
 * 
 * @see PimMessageItemFilter
 */
public interface PimInvitationItemFilter extends PimMessageItemFilter {
}
