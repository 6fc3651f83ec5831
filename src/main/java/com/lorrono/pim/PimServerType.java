package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM server types.
 *
 */
public class PimServerType
    extends PimType
{

  /**
   * The names are one-letter codes, not the field names: EXCHANGE.getName() returns "E", and
   * equals matches on that code.
   */
  public static final PimServerType SUN_ONE     = new PimServerType("S");
  public static final PimServerType EXCHANGE    = new PimServerType("E");
  public static final PimServerType LOTUS       = new PimServerType("L");
  public static final PimServerType GENERAL     = new PimServerType("G");
  public static final PimServerType POST_OFFICE = new PimServerType("P");



  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }


  /**
   * The constructor is public, so new PimServerType("E") equals EXCHANGE but is not == to it.
   */
  public PimServerType(final String pPimServerType)
  {
      this.name = pPimServerType;
  }


  /**
   * Check the equality of two PIM server type objects.
   *
   * @param pPimServerType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimServerType pPimServerType)
  {
      if (pPimServerType.getName().equals (this.name))
      {
          return true;
      }
      else
      {
          return false;
      }
  }
 }
