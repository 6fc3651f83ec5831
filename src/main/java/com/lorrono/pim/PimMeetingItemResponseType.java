package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM meeting response types.
 *
 */
public class PimMeetingItemResponseType
    extends PimType
{

  /**
   * TENTATIVE here belongs to a different class from PimBusyStatusType.TENTATIVE, so the typed
   * equals cannot compare the two.
   */
  public static final PimMeetingItemResponseType ACCEPTED   = new PimMeetingItemResponseType("ACCEPTED");
  public static final PimMeetingItemResponseType DECLINED     = new PimMeetingItemResponseType("DECLINED");
  public static final PimMeetingItemResponseType TENTATIVE  = new PimMeetingItemResponseType("TENTATIVE");
  public static final PimMeetingItemResponseType NONE   = new PimMeetingItemResponseType("NONE");

  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }

  /**
   * The constructor is public, so a response built from "ACCEPTED" matches ACCEPTED through equals
   * but not through ==.
   */
  public PimMeetingItemResponseType(final String pPimMeetingItemResponseType)
  {
      this.name = pPimMeetingItemResponseType;
  }


  /**
   * Check the equality of two PIM Meeting Item Response type objects.
   *
   * @param pPimMeetingItemResponseType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimMeetingItemResponseType pPimMeetingItemResponseType)
  {
      if (pPimMeetingItemResponseType.getName().equals (this.name))
      {
          return true;
      }
      else
      {
          return false;
      }
  }

}
