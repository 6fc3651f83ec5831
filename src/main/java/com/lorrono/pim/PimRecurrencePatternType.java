package com.lorrono.pim;

/** This is a constant type class.
 * It is used to define PIM recurrence types
 */
public class PimRecurrencePatternType
extends PimType
{
  /**
   * The constructors are private, so these four are the only instances and == agrees with equals.
   */
  public static final PimRecurrencePatternType DAILY = new PimRecurrencePatternType("DAILY");
  public static final PimRecurrencePatternType WEEKLY = new PimRecurrencePatternType("WEEKLY");
  public static final PimRecurrencePatternType MONTHLY = new PimRecurrencePatternType("MONTHLY");
  public static final PimRecurrencePatternType YEARLY = new PimRecurrencePatternType("YEARLY");
  

  private String name;       // The name of the type
  
  /**
   * Get the name for this component.
   *
   * @return the name for this component.
   */
  public String getName()
  {
    return this.name;
  }
  
  /**      
   *  Private Constructor method as this is a parameterised "constant".
   */
  private PimRecurrencePatternType()
  {
  }
  
  /**      
   *  Constructor method  that allows setting of type.
   *
   *  @param pPimRecurrencePatternType The pim type to set.
   */
  private PimRecurrencePatternType(final String pPimRecurrencePatternType)
  {
    // The name is not checked; the four constants pass their own field names.
    this.name = pPimRecurrencePatternType;
  }
  
  /**
   * Check the equality of two PIM Recurrence types objects.
   *
   * @param pPimRecurrencePatternType the object to compare with this one.
   * @return true if this and the input object are of the same name.
     */    
    public boolean equals(PimRecurrencePatternType pPimRecurrencePatternType)
    {
        // This overload takes only PimRecurrencePatternType, so an Object-typed argument never
        // reaches it. A null argument throws NullPointerException.
        if (pPimRecurrencePatternType.getName().equals (this.name))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * override the toString Method to toString the name of the recurrence type
     *
     */
	public String toString ()
	{
		// Returns null for an instance built with the no-arg constructor.
		return this.getName();
   }

    
}
