package com.ellarel.ip.baseblox_v1_0;

import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.ImplementedSim;

/**
 * Represents a hardware primitive.
 */
public abstract class Prim extends ImplementedSim
{
    /*
     * This class provides a common point for Prim-wide information and
     * functionality. Its constructor is not public, so Prims are not
     * instantiated directly from outside this package.
     */

    static final int UNSET = 0;
    static final int ON_VIRTEX = 1;
    static final int ON_4K = 2;


    /**
     * The maximum allowed width.
     */
    public static final int MAX_WIDTH = 63;
    
    
    /**
     * Creates a Prim with the given name.
     */
    Prim( String name )
    {
        // A primitive starts with no sub-Sims and no nets of its own.
        super( name, 0, 0 );
    }
    
    /**
     * One properties object is shared by every Prim subclass, built from the first caller's super
     * properties; later calls return it without asking super again.
     */
    private static CoreProperties staticCoreProperties = null;
    
    /**
     * All Primitive Sims have the "ulprimitive" property.
     */ 
    public CoreProperties getCoreProperties()
    {
       // Lazy creation is not synchronized, so concurrent first calls may each build an instance.
       if( staticCoreProperties == null ) {
          staticCoreProperties = new CoreProperties( super.getCoreProperties() );
          staticCoreProperties.addProperty( "ulprimitive", true );
       }  
       return staticCoreProperties;
    }
}
