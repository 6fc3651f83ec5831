package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A PimInvitationItems object represents the collection of Pim
 * Invitation Item objects contained in a particular Pim
 * Invitation Folder.
 * 
 * @see PimMessageItems
 */
public interface PimInvitationItems extends PimMessageItems 
{
  /**
   * Gets the PimInvitationItemFilter object
   * within the folder.
   *
   *
   * @return PimInvitationItemFilter The PIM implementation Invitation 
   *                               Item Filter object for the folder.
   * @exception PimException
   */
  public PimInvitationItemFilter getInvitationItemFilter () throws PimException;


  /**
   * Gets the PimMeetingItem object reference associated with a
   * zero-based index within the collection.
   *
   *
   * @param nIndex: The index of the requested PimInvitationItem.
   * @return PimMeetingItem The PIM implementation Invitation 
   *                           Item object associated with nIndex.
   * @exception PimException
   */
  public PimMeetingItem getInvitationItem ( int nIndex ) throws PimException;

  /**
   * Gets the PimMeetingItem object reference associated with a
   * particular ID within the collection.
   *
   *
   * @param sID: The ID of the requested PimInvitationItem.
   * @return PimMeetingItem The PIM implementation Invitation Item 
   *                           object associated with sID.
   * @exception PimException
   */
  public PimMeetingItem getInvitationItem ( String sID ) throws PimException;


  /**
   * Adds a new empty PimMeetingItem object to the collection.
   *
   *
   * @return PimMeetingItem A new empty PimMeetingItem object added 
   *                           to the collection.
   * @exception PimException
   */
  public PimMeetingItem addInvitationItem () throws PimException;

  /**
   * Positions the internal current MeetingItem object reference to the first MeetingItem object
   * in the collection, and returns a reference to that MeetingItem object.
   *
   *
   * @return PimMeetingItem Reference to the first MeetingItem object in the collection.
   * @exception PimException
   */
  public PimMeetingItem getFirstInvitationItem() throws PimException;


  /**
   * Positions the internal current MeetingItem object reference to the next MeetingItem object in the
   * collection, and returns a reference to that MeetingItem object.
   *
   *
   * @return PimMeetingItem Reference to the next MeetingItem object in the collection.
   * @exception PimException
   */
  public PimMeetingItem getNextInvitationItem() throws PimException;


  /**
   * Positions the internal current MeetingItem object reference to the last MeetingItem object in the
   * collection, and returns a reference to that MeetingItem object.
   *
   *
   * @return PimMeetingItem Reference to the last MeetingItem object in the collection.
   * @exception PimException
   */
  public PimMeetingItem getLastInvitationItem() throws PimException;


  /**
   * Positions the internal current MeetingItem object reference to the previous MeetingItem object in the
   * collection, and returns a reference to that MeetingItem object.
   *
   *
   * @return PimMeetingItem Reference to the previous MeetingItem object in the collection.
   * @exception PimException
   */
  public PimMeetingItem getPreviousInvitationItem() throws PimException;

}
