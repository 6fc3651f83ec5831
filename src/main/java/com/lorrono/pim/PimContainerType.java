package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM server become the containers.
 *
 */
public class PimContainerType
    extends PimType
{

  /**
   * PimFactory.getContainer compares against each name to pick an implementation class. A new
   * constant needs a matching branch there, or the factory returns null for it.
   */
  public static final PimContainerType EXCHANGE = new PimContainerType("EXCHANGE");
  public static final PimContainerType LOTUS  = new PimContainerType("LOTUS");
  public static final PimContainerType JAVAMAIL  = new PimContainerType("JAVAMAIL");
  public static final PimContainerType EXCHANGE_WEBDAV  = new PimContainerType("EXCHANGE_WEBDAV");
  public static final PimContainerType JNDI  = new PimContainerType("JNDI");
  public static final PimContainerType SUNONE  = new PimContainerType("SUNONE");
  public static final PimContainerType ORACLE  = new PimContainerType("ORACLE");
  
  
  
  

  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }

  /**
   * Leaves name null, so passing such an instance to equals throws NullPointerException.
   */
  private PimContainerType()
  {
  }

  private PimContainerType(final String pPimContainerType)
  {
      this.name = pPimContainerType;
  }


  /**
   * Check the equality of two PIM container type objects.
   *
   * @param pPimContainerType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimContainerType pPimContainerType)
  {
      if (pPimContainerType.getName().equals (this.name))
      {
          return true;
      }
      else
      {
          return false;
      }
  }
 }
