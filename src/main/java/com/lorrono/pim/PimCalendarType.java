package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM calendar types.
 *
 */
public class PimCalendarType
    extends PimType
{

  public static final PimCalendarType MEETING       = new PimCalendarType("MEETING");
  public static final PimCalendarType APPOINTMENT   = new PimCalendarType("APPOINTMENT");
  public static final PimCalendarType ANNIVERSARY   = new PimCalendarType("ANNIVERSARY");

  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }

  /**
   * The constructor is public, so a caller can build an instance with any name. new
   * PimCalendarType("MEETING") equals MEETING by name but is not == to it.
   */
  public PimCalendarType(final String pPimCalendarType)
  {
      this.name = pPimCalendarType;
  }


  /**
   * Check the equality of two PIM calendar type objects.
   *
   * @param pPimCalendarType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimCalendarType pPimCalendarType)
  {
      // A null argument throws NullPointerException.
      if (pPimCalendarType.getName().equals (this.name))
      {
          return true;
      }
      else
      {
          return false;
      }
  }

    /**
     * Returns the string equivalent of this object.
     *
     * @return The string equivalent of this object.
     */
	public String toString ()
	{
		return this.getName();
   }
 }
