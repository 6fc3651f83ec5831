/*
 * Maps a container type constant to a backend implementation class name, creates a new instance of
 * that class by reflection and returns it as a PimContainer; an unmatched type yields null.
 */
package com.lorrono.pim;

import com.lorrono.pim.interfaces.PimContainer;

public class PimFactory
{
    /**
     *  @param pPimContainerType The type of PIM container to create.
     *  @return a new container instance, or null if the type is not supported.
     *  @see com.lorrono.pim.PimContainerType
     */    
    public static PimContainer getContainer (final PimContainerType pPimContainerType)
    throws Exception
    {
        PimContainer rPimContainer		= null;
        
        
        // Matching uses PimContainerType's name comparison, so a null type throws
        // NullPointerException here.
        if(pPimContainerType.equals(PimContainerType.EXCHANGE))
        {
	    	rPimContainer = (PimContainer) PimFactory.getObject( "com.lorrono.pim.exchange.ExchangePimContainer" );
        }
        else if(pPimContainerType.equals(PimContainerType.LOTUS))
        {
	    	rPimContainer = (PimContainer) PimFactory.getObject( "com.lorrono.pim.lotus.LotusPimContainer" );
        }
        else if(pPimContainerType.equals(PimContainerType.JAVAMAIL))
        {
	    	rPimContainer = (PimContainer) PimFactory.getObject( "com.lorrono.pim.javamail.JavaMailPimContainer" );
        }
        else if(pPimContainerType.equals(PimContainerType.EXCHANGE_WEBDAV))
        {
	    	rPimContainer = (PimContainer) PimFactory.getObject( "com.lorrono.pim.exchangewebdav.ExWebDavPimContainer" );	    	
        }
        else if(pPimContainerType.equals(PimContainerType.JNDI))
        {
	    	rPimContainer = (PimContainer) PimFactory.getObject( "com.lorrono.pim.jndi.JndiPimContainer" );
        }
        else if(pPimContainerType.equals(PimContainerType.SUNONE))
        {
	    	rPimContainer = (PimContainer) PimFactory.getObject( "com.lorrono.pim.sunone.SunOnePimContainer" );
        }
        else if(pPimContainerType.equals(PimContainerType.ORACLE))
        {
	    	rPimContainer = (PimContainer) PimFactory.getObject( "com.lorrono.pim.oracle.OraclePimContainer" );
        }        
        
        
        return rPimContainer;
    }
    
    
    private static Object getObject( final String containerClass )
    throws Exception
    {
    	// The named class must be on the classpath and have an accessible no-argument constructor;
    	// a lookup or construction failure propagates as the declared Exception, and a class that
    	// does not implement PimContainer fails at the caller's cast.
    	return Class.forName( containerClass ).newInstance();
    }
    		
    
    /**
     * Private, so the factory is used only through its static method.
     */
    private PimFactory()
    {
	}
}
