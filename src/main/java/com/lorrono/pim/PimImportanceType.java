package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define mail importance types.
 *
 */
public class PimImportanceType
    extends PimType
{

  /**
   * The names carry no order, so LOW, NORMAL and HIGH can only be tested for equality, not ranked.
   */
  public static final PimImportanceType LOW    = new PimImportanceType("LOW");
  public static final PimImportanceType NORMAL = new PimImportanceType("NORMAL");
  public static final PimImportanceType HIGH   = new PimImportanceType("HIGH");

  /** The name of the type */
  private String impName;

  public String getName()
  {
      return this.impName;
  }

  private PimImportanceType(final String pImportanceType)
  {
      this.impName = pImportanceType;
  }


  /**
   * Check the equality of two mail importance type objects.
   *
   * @param pImportanceType to compare with the object.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimImportanceType pImportanceType)
  {
      // This overload takes only PimImportanceType, so an Object-typed call never reaches it. A
      // null argument throws NullPointerException.
      if (pImportanceType.getName().equals (this.impName))
      {
          return true;
      }
      else
      {
          return false;
      }
  }


    /**
     * override the toString Method to toString the name of the mail imp
     *
     */
	
   public String toString ()
   {
	return this.getName();
   }



 }
