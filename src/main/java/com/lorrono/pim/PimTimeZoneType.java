package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM time zones; the name is a
 * java.util.TimeZone ID.
 *
 */
public class PimTimeZoneType
    extends PimType
{

  public static final PimTimeZoneType GMT = new PimTimeZoneType("GMT");


  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }


  /**
   * The constructor is public, so any java.util.TimeZone ID can be named.
   */
  public PimTimeZoneType(final String pPimTimeZoneType)
  {
      this.name = pPimTimeZoneType;
  }


  /**
   * Check the equality of two PIM time zone type objects.
   *
   * @param pPimTimeZoneType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimTimeZoneType pPimTimeZoneType)
  {
      if (pPimTimeZoneType.getName().equals (this.name))
      {
          return true;
      }
      else
      {
          return false;
      }
  }

  /**
   * override the toString Method to return the name of the time zone type
   *
   */
  public String toString()
  {
     return this.name;
  }
 }
