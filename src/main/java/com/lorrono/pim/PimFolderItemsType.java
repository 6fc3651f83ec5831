package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM folder item types.
 *
 */
public class PimFolderItemsType
    extends PimType
{

            /**
             * The stored name has the same spelling as the field, APPOINTMNENT_ITEMS, so a
             * caller-built instance must use that exact string to compare equal.
             */
            public static final PimFolderItemsType APPOINTMNENT_ITEMS   	= new PimFolderItemsType("APPOINTMNENT_ITEMS");
            public static final PimFolderItemsType CONTACT_ITEMS	        = new PimFolderItemsType("CONTACT_ITEMS");
            public static final PimFolderItemsType JOURNAL_ITEMS		= new PimFolderItemsType("JOURNAL_ITEMS");
            public static final PimFolderItemsType INBOX_ITEMS      		= new PimFolderItemsType("INBOX_ITEMS");
            public static final PimFolderItemsType OUTBOX_ITEMS		= new PimFolderItemsType("OUTBOX_ITEMS");
            public static final PimFolderItemsType SENT_ITEMS		= new PimFolderItemsType("SENT_ITEMS");
            public static final PimFolderItemsType DELETED_ITEMS	= new PimFolderItemsType("DELETED_ITEMS");
            public static final PimFolderItemsType MAIL_ITEMS       = new PimFolderItemsType("MAIL_ITEMS");
            public static final PimFolderItemsType NOTE_ITEMS       = new PimFolderItemsType("NOTE_ITEMS");
            public static final PimFolderItemsType TASK_ITEMS       = new PimFolderItemsType("TASK_ITEMS");
            public static final PimFolderItemsType DRAFT_ITEMS      = new PimFolderItemsType("DRAFT_ITEMS");
            public static final PimFolderItemsType GENERAL_ITEMS    = new PimFolderItemsType("GENERAL_ITEMS");

          /** The name of the type */
          private String name;
          public String getName() { 
		return this.name; }
          /** Constructor
            * - sets the name of the folder item type
            */
          public PimFolderItemsType(final String pPimFolderItemsType)
          {
               // The constructor is public and does not check the name, so any value is accepted,
               // including null.
               this.name = pPimFolderItemsType;
          }
         /** Check the equality of two PIM Folder Items type objects.
     *
     * @param pPimFolderItemsType the object to compare with this one.
     * @return true if this and the input object are of the same name.
     */
    public boolean equals(final PimFolderItemsType pPimFolderItemsType)
    {
        // Comparison is case-sensitive: "contact_items" does not equal CONTACT_ITEMS. A null
        // argument throws NullPointerException.
        if (pPimFolderItemsType.getName().equals (this.name))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

 }
