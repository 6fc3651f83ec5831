package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM general types.
 *
 */
public class PimGeneralType
    extends PimType
{

  /**
   * Both constructors are private, so these four are the only instances and == agrees with equals.
   */
  public static final PimGeneralType APPOINTMENT	= new PimGeneralType("APPOINTMENT");
  public static final PimGeneralType NOTES		= new PimGeneralType("NOTES");
  public static final PimGeneralType MAIL  		= new PimGeneralType("MAIL");
  public static final PimGeneralType TASK			= new PimGeneralType("TASK");
      

  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }

  /**
   * Leaves name null. toString then returns null, and passing this instance to equals throws
   * NullPointerException.
   */
  private PimGeneralType()
  {
  }

  private PimGeneralType(final String pPimGeneralType)
  {
      this.name = pPimGeneralType;
  }


  /**
   * Check the equality of two PIM general type objects.
   *
   * @param pPimGeneralType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimGeneralType pPimGeneralType)
  {
      if (pPimGeneralType.getName().equals (this.name))
      {
          return true;
      }
      else
      {
          return false;
      }
  }

  /**
   * override the toString Method to toString the name
   *
   */

  public String toString()
  {
     return this.getName();
   }
 }
