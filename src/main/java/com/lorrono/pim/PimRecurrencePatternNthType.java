package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM recurrence Nth types
 *
 */
public class PimRecurrencePatternNthType
    extends PimType
{

  /**
   * These five are the only instances. LAST is a separate value, not a number, and no position is
   * stored, so FOURTH and LAST never compare equal.
   */
  public static final PimRecurrencePatternNthType FIRST     = new PimRecurrencePatternNthType("FIRST");
  public static final PimRecurrencePatternNthType SECOND    = new PimRecurrencePatternNthType("SECOND");
  public static final PimRecurrencePatternNthType THIRD     = new PimRecurrencePatternNthType("THIRD");
  public static final PimRecurrencePatternNthType FOURTH    = new PimRecurrencePatternNthType("FOURTH");
  public static final PimRecurrencePatternNthType LAST      = new PimRecurrencePatternNthType("LAST");

  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }

  /**
   * Leaves name null, so toString then returns null.
   */
  private PimRecurrencePatternNthType()
  {
  }

  private PimRecurrencePatternNthType(final String pPimRecurrencePatternNthType)
  {
      this.name = pPimRecurrencePatternNthType;
  }


  /**
   * Check the equality of two pim recurrence NTH type objects.
   *
   * @param pPimRecurrencePatternNthType the object to compare with this one.
   * @return true if this and the input object are of the same name.
     */    
    public boolean equals(final PimRecurrencePatternNthType pPimRecurrencePatternNthType)
    {
        // This overload takes only this type, so an Object-typed call never reaches it. A null
        // argument throws NullPointerException.
        if (pPimRecurrencePatternNthType.getName().equals (this.name))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * override the toString Method to toString the name of the recurrence NTH type
     *
     */
	public String toString ()
	{
		return this.getName();
   }

    
}
