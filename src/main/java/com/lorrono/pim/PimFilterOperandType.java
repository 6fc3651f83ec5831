package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM Filter Operands.
 *
 */
public class PimFilterOperandType
    extends PimType
{

  /**
   * The constructor is public, so instances built elsewhere match these constants through equals
   * by name, not through ==.
   */
  public static final PimFilterOperandType AND  = new PimFilterOperandType("AND");
  public static final PimFilterOperandType OR  = new PimFilterOperandType("OR");
  public static final PimFilterOperandType OPEN  = new PimFilterOperandType("OPEN");
  public static final PimFilterOperandType CLOSE  = new PimFilterOperandType("CLOSE");

  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }


  public PimFilterOperandType(final String pPimFilterOperandType)
  {
      this.name = pPimFilterOperandType;
  }


  /**
   * Check the equality of two PIM Filter Operand type objects.
   *
   * @param pPimFilterOperandType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimFilterOperandType pPimFilterOperandType)
  {
      // A null argument, or an argument built with a null name, throws NullPointerException.
      if (pPimFilterOperandType.getName().equals (this.name))
      {
          return true;
      }
      else
      {
          return false;
      }
  }

}
