package com.lorrono.pim.interfaces;

/**
 * A PimDraft object represents the PIM Draft Folder
 * and contains the Mail Items.
 *
 * 
 * @see PimMail
 */
public interface PimDraft extends PimMail {}
