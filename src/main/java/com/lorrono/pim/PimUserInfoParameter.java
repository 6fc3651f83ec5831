package com.lorrono.pim;

/**
 *
 * This is a constant type class. It names the values of a PimUserInfo, one for each of its
 * named setters.
 *
 */
public class PimUserInfoParameter
    extends PimType
{

  public static final PimUserInfoParameter USER_NAME         = new PimUserInfoParameter("USER_NAME");
  public static final PimUserInfoParameter PASSWORD          = new PimUserInfoParameter("PASSWORD");
  public static final PimUserInfoParameter MAIL_BOX          = new PimUserInfoParameter("MAIL_BOX");
  public static final PimUserInfoParameter DOMAIN            = new PimUserInfoParameter("DOMAIN");
  public static final PimUserInfoParameter SERVER            = new PimUserInfoParameter("SERVER");
  public static final PimUserInfoParameter UTILITY_LOCATION  = new PimUserInfoParameter("UTILITY_LOCATION");
  public static final PimUserInfoParameter OCXHOST_LOCATION  = new PimUserInfoParameter("OCXHOST_LOCATION");


  /** The name of the type */
  private String name;

  public String getName()
  {
      return this.name;
  }

  private PimUserInfoParameter(final String pPimUserInfoParameter)
  {
      this.name = pPimUserInfoParameter;
  }


  /**
   * Check the equality of two PIM user info parameter objects.
   *
   * @param pPimUserInfoParameter the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimUserInfoParameter pPimUserInfoParameter)
  {
      if (pPimUserInfoParameter.getName().equals (this.name))
      {
          return true;
      }
      else
      {
          return false;
      }
  }

  /**
   * override the toString Method to return the name of the parameter
   *
   */
  public String toString()
  {
     return this.name;
  }
 }
