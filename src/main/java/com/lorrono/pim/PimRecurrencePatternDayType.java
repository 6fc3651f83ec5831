package com.lorrono.pim;

/** This is a constant type class.
 *  It is used to define PIM recurrence day types
 */
public class PimRecurrencePatternDayType
extends PimType
{

  /**
   * DAY, WEEKDAY and WEEKEND_DAY are separate values beside the single days. equals compares names
   * only, so WEEKDAY never equals MONDAY.
   */
  public static final PimRecurrencePatternDayType DAY           = new PimRecurrencePatternDayType("DAY");
  public static final PimRecurrencePatternDayType WEEKDAY       = new PimRecurrencePatternDayType("WEEKDAY");
  public static final PimRecurrencePatternDayType WEEKEND_DAY   = new PimRecurrencePatternDayType("WEEKEND_DAY");
  /**
   * The days are declared Sunday first, but no ordinal or day number is stored. Anything that
   * needs a position must map the names itself.
   */
  public static final PimRecurrencePatternDayType SUNDAY        = new PimRecurrencePatternDayType("SUNDAY");
  public static final PimRecurrencePatternDayType MONDAY        = new PimRecurrencePatternDayType("MONDAY");
  public static final PimRecurrencePatternDayType TUESDAY       = new PimRecurrencePatternDayType("TUESDAY");
  public static final PimRecurrencePatternDayType WEDNESDAY     = new PimRecurrencePatternDayType("WEDNESDAY");
  public static final PimRecurrencePatternDayType THURSDAY      = new PimRecurrencePatternDayType("THURSDAY");
  public static final PimRecurrencePatternDayType FRIDAY        = new PimRecurrencePatternDayType("FRIDAY");
  public static final PimRecurrencePatternDayType SATURDAY      = new PimRecurrencePatternDayType("SATURDAY");
  

  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }

  /**
   * Leaves name null, so toString on such an instance returns null.
   */
  private PimRecurrencePatternDayType()
  {
  }

  private PimRecurrencePatternDayType(final String pPimRecurrencePatternDayType)
  {
      this.name = pPimRecurrencePatternDayType;
  }


  /**
   * Check the equality of two pim recurrence day type objects.
   *
   * @param pPimRecurrencePatternDayType the object to compare with this one.
   * @return true if this and the input object are of the same name.
     */    
    public boolean equals(final PimRecurrencePatternDayType pPimRecurrencePatternDayType)
    {
        // A null argument throws NullPointerException.
        if (pPimRecurrencePatternDayType.getName().equals (this.name))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * override the toString Method to toString the name of the recurrence day type
     *
     */
	public String toString ()
	{
		return this.getName();
   }

    
}
