package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimInvitation object represents the PIM Invitation Folder
 * and contains the Invitation Items.
 *
 * @see PimInvitationItems
 */
public interface PimInvitation extends PimFolder 
{
  /**
   * Gets the PimInvitationItems object within the folder.
   *
   *
   * @return PimInvitationItems The PIM implementation Invitation Items 
   *                          object within the folder.
   * @exception PimException
   */
  public PimInvitationItems getInvitationItems () throws PimException;
}
