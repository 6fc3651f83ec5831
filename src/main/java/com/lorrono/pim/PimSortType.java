package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define sorting for PIM items.
 *
 */
public class PimSortType
    extends PimType
{

  /**
   * The constructor is public: a caller-built "ASCENDING" equals ASCENDING but is a different
   * instance.
   */
  public static final PimSortType ASCENDING   = new PimSortType("ASCENDING");
  public static final PimSortType DESCENDING    = new PimSortType("DESCENDING");


  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }

  public PimSortType(final String pPimSortType)
  {
      this.name = pPimSortType;
  }


  /**
   * Check the equality of two PIM Sort type objects.
   *
   * @param pPimSortType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimSortType pPimSortType)
  {
      // Comparison is case-sensitive. A null argument throws NullPointerException.
      if (pPimSortType.getName().equals (this.name))
      {
          return true;
      }
      else
      {
          return false;
      }
  }

}
