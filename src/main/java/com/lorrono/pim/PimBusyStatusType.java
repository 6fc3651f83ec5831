package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM Busy Status types.
 *
 */
public class PimBusyStatusType
    extends PimType
{

  /**
   * The constructor is private, so these five are the only instances and == agrees with equals.
   * TENTATIVE here is a different object from PimMeetingItemResponseType.TENTATIVE.
   */
  public static final PimBusyStatusType FREE         = new PimBusyStatusType("FREE");
  public static final PimBusyStatusType BUSY         = new PimBusyStatusType("BUSY");
  public static final PimBusyStatusType UNKNOWN      = new PimBusyStatusType("UNKNOWN");
  public static final PimBusyStatusType OUT_OF_OFFICE      = new PimBusyStatusType("OUT_OF_OFFICE");
  public static final PimBusyStatusType TENTATIVE      = new PimBusyStatusType("TENTATIVE");


  /** The name of the type */
  private String busyStatusName;

  public String getName()
  {
      return this.busyStatusName;
  }

  private PimBusyStatusType(final String pPimBusyStatusType)
  {
      this.busyStatusName = pPimBusyStatusType;
  }


  /**
   * Check the equality of two PIM Busy Status type objects.
   *
   * @param pPimBusyStatusType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimBusyStatusType pPimBusyStatusType)
  {
      // This overloads Object.equals rather than overriding it, so a call with an Object-typed
      // argument never reaches it. A null argument throws NullPointerException.
      if (pPimBusyStatusType.getName().equals (this.busyStatusName))
      {
          return true;
      }
      else
      {
          return false;
      }
  }

  /**
   * override the toString Method it will return the name of PIM Busy type
   *
   */
  public String toString()
  {
     return busyStatusName;
  }



 }
