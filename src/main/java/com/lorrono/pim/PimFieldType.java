package com.lorrono.pim;

/**
 *
 * Defines the PIM data supported, each server supports only certain fields.
 *
 */
public class PimFieldType extends PimType
{

   /**
    * Each name is the same as its field name. The constructor is public, so further fields can be
    * created; equals matches them by name, while == matches only the same instance.
    */
   public static final PimFieldType GIVEN_NAME	= new PimFieldType("GIVEN_NAME");
   public static final PimFieldType SURNAME	= new PimFieldType("SURNAME");
   public static final PimFieldType START_DATE   = new PimFieldType("START_DATE");
   public static final PimFieldType END_DATE   = new PimFieldType("END_DATE");
   public static final PimFieldType HOME_TELEPHONE_NUMBER   = new PimFieldType("HOME_TELEPHONE_NUMBER");
   /**
    * FIRST_NAME and GIVEN_NAME, and LAST_NAME and SURNAME, have different names, so equals never
    * treats them as the same field.
    */
   public static final PimFieldType FIRST_NAME	= new PimFieldType("FIRST_NAME");
   public static final PimFieldType LAST_NAME	= new PimFieldType("LAST_NAME");
   public static final PimFieldType MIDDLE_NAME	= new PimFieldType("MIDDLE_NAME");
   public static final PimFieldType NAME            = new PimFieldType("NAME");
   public static final PimFieldType EMAIL_ADDRESS = new PimFieldType("EMAIL_ADDRESS");
   public static final PimFieldType TITLE   = new PimFieldType("TITLE");
   public static final PimFieldType COMPANY_NAME   = new PimFieldType("COMPANY_NAME");
   public static final PimFieldType OTHER_STREET	= new PimFieldType("OTHER_STREET");
   public static final PimFieldType OTHER_STATE	= new PimFieldType("OTHER_STATE");
   public static final PimFieldType OTHER_ZIP	= new PimFieldType("OTHER_ZIP");
   public static final PimFieldType OTHER_COUNTRY = new PimFieldType("OTHER_COUNTRY");
   public static final PimFieldType OTHER_CITY = new PimFieldType("OTHER_CITY");
   public static final PimFieldType EMAIL2      = new PimFieldType("EMAIL2");
   public static final PimFieldType EMAIL3      = new PimFieldType("EMAIL3");
   public static final PimFieldType SIZE_IN_BYTES	= new PimFieldType("SIZE_IN_BYTES");


   /** The name of the type */
    private String name;


    /** Accessor */
    public String getName()
    {
        return this.name;
    }


    /** Constructor
      * - sets the name of the field type
      */
    public PimFieldType(final String pPimFieldType)
    {
        this.name = pPimFieldType;
    }


    /** Check the equality of two PIM Field type objects.
     *
     * @param pPimFieldType the object to compare with this one.
     * @return true if this and the input object are of the same name.
     */
    public boolean equals(final PimFieldType pPimFieldType)
    {
        // This overload takes only PimFieldType, so an Object-typed call, as collections make,
        // never reaches it. A null argument throws NullPointerException.
        if (pPimFieldType.getName().equals (this.name))
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    /** Override the toString Method to return the name of PIM Field type
     */
    public String toString()
    {
        return this.getName();
    }

 }
