package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM recurrence month types
 *
 */
public class PimRecurrencePatternMonthType
    extends PimType
{

  /**
   * There are twelve constants, one per month, with upper-case names. No month number is kept, so
   * code that needs one must translate by name. The constructors are private, so == agrees with
   * equals.
   */
  public static final PimRecurrencePatternMonthType JANUARY     = new PimRecurrencePatternMonthType("JANUARY");
  public static final PimRecurrencePatternMonthType FEBRUARY    = new PimRecurrencePatternMonthType("FEBRUARY");
  public static final PimRecurrencePatternMonthType MARCH       = new PimRecurrencePatternMonthType("MARCH");
  public static final PimRecurrencePatternMonthType APRIL       = new PimRecurrencePatternMonthType("APRIL");
  public static final PimRecurrencePatternMonthType MAY         = new PimRecurrencePatternMonthType("MAY");
  public static final PimRecurrencePatternMonthType JUNE        = new PimRecurrencePatternMonthType("JUNE");
  public static final PimRecurrencePatternMonthType JULY        = new PimRecurrencePatternMonthType("JULY");
  public static final PimRecurrencePatternMonthType AUGUST      = new PimRecurrencePatternMonthType("AUGUST");
  public static final PimRecurrencePatternMonthType SEPTEMBER   = new PimRecurrencePatternMonthType("SEPTEMBER");
  public static final PimRecurrencePatternMonthType OCTOBER     = new PimRecurrencePatternMonthType("OCTOBER");
  public static final PimRecurrencePatternMonthType NOVEMBER    = new PimRecurrencePatternMonthType("NOVEMBER");
  public static final PimRecurrencePatternMonthType DECEMBER    = new PimRecurrencePatternMonthType("DECEMBER");

  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }

  /**
   * Leaves name null, so passing such an instance to equals throws NullPointerException.
   */
  private PimRecurrencePatternMonthType()
  {
  }

  private PimRecurrencePatternMonthType(final String pPimRecurrencePatternMonthType)
  {
      this.name = pPimRecurrencePatternMonthType;
  }


  /**
   * Check the equality of two pim recurrence month type objects.
   *
   * @param pPimRecurrencePatternMonthType the object to compare with this one.
   * @return true if this and the input object are of the same name.
     */    
    public boolean equals(final PimRecurrencePatternMonthType pPimRecurrencePatternMonthType)
    {
        // The match is case-sensitive on the upper-case name: "JANUARY" matches JANUARY but
        // "January" does not.
        if (pPimRecurrencePatternMonthType.getName().equals (this.name))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * override the toString Method to toString the name of the recurrence month type
     *
     */
	public String toString ()
	{
		return this.getName();
   }

    
}
