package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM folder types.
 *
 */
public class PimFolderType
    extends PimType
{

   /**
    * Each name is the same as its field name. These folder types are separate from
    * PimFolderItemsType values such as INBOX_ITEMS, and the typed equals does not compare across
    * the two classes.
    */
   public static final PimFolderType INBOX   = new PimFolderType("INBOX");
   public static final PimFolderType OUTBOX   = new PimFolderType("OUTBOX");
   public static final PimFolderType GLOBAL_ADDRESS_BOOK   = new PimFolderType("GLOBAL_ADDRESS_BOOK");
   public static final PimFolderType PERSONAL_ADDRESS_BOOK	= new PimFolderType("PERSONAL_ADDRESS_BOOK");
   public static final PimFolderType CALENDAR      = new PimFolderType("CALENDAR");
   public static final PimFolderType JOURNAL       = new PimFolderType("JOURNAL");
   public static final PimFolderType TASK      = new PimFolderType("TASK");
   public static final PimFolderType DELETED	= new PimFolderType("DELETED");
   public static final PimFolderType NOTES   = new PimFolderType("NOTES");
   public static final PimFolderType SENT   = new PimFolderType("SENT");
   public static final PimFolderType PUBLIC   = new PimFolderType("PUBLIC");
   public static final PimFolderType ROOT   = new PimFolderType("ROOT");
   public static final PimFolderType INVITATION   = new PimFolderType("INVITATION");

    /** The name of the type */
    private String name;
    public String getName() { 
	return this.name; }
    /** Constructor
      * - sets the name of the folder type
      */
    public PimFolderType(final String pPimFolderType)
    {
         // The constructor is public and does not check the name. A null name makes equals throw
         // NullPointerException when that instance is the argument.
         this.name = pPimFolderType;
    }
   /** Check the equality of two PIM Folder type objects.
     *
     * @param pPimFolderType the object to compare with this one.
     * @return true if this and the input object are of the same name.
     */
    public boolean equals(final PimFolderType pPimFolderType)
    {
        // The names are compared case-sensitively with String.equals.
        if (pPimFolderType.getName().equals (this.name))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

 }
