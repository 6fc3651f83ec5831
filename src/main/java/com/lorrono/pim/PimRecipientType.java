package com.lorrono.pim;

/**
 * 
 * This is a constant type class. It is used to define mail recipient types.
 * 
 */
public class PimRecipientType
    extends PimType
{
		
    /**
     * The constructor is public: a caller-built "TO" equals TO by name but is a different
     * instance, so compare with equals rather than ==.
     */
    public static final PimRecipientType		TO   					= new PimRecipientType("TO");
  	public static final PimRecipientType		CC  					= new PimRecipientType("CC");
  	public static final PimRecipientType		BCC   					= new PimRecipientType("BCC");
                


	/** The name of the type */
	private String name;
	
	public String getName()
	{
        return this.name;
 	}

  	public PimRecipientType(final String pPimRecipientType)
  	{
        this.name = pPimRecipientType;
  	}
  	
  	
  	/**
     * Check the equality of two mail recipient type objects.
     * 
     * @param pPimRecipientType to compare with the object.
     * @return true if this and the input object are of the same name.
  	 */
  	public boolean equals(final PimRecipientType pPimRecipientType)
  	{
        // Comparison is case-sensitive, so "to" does not match TO. A null argument throws
        // NullPointerException.
        if (pPimRecipientType.getName().equals (this.name))
        {
        	return true;
        }
        else
        {
        	return false;
        }
  	}
  	
    	
    /**
     * override the toString Method to toString the name of the mail recipient type
     * 
     */
    	
   public String toString ()
   {
	return this.getName();
   }
	

                
 }
