package com.lorrono.pim.interfaces;

/**
 * A PimInbox object represents the PIM Inbox Folder
 * and contains the Mail Items.
 *
 * 
 * @see PimMail
 */
public interface PimInbox extends PimMail
{}
