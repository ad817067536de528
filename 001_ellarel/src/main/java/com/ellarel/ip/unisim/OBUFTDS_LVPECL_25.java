package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class OBUFTDS_LVPECL_25 extends UnisimPrim
{ 
    
    public static final String P_O = "O";
    public static final String P_OB = "OB";
    public static final String P_I = "I";
    public static final String P_T = "T";
    
    public OBUFTDS_LVPECL_25( Net O, Net OB, Net I, Net T )
    {
        
        addPort( P_O, 1, 1, O,true );
        addPort( P_OB, 1, 1, OB,true );
        addPort( P_I, 0, 1, I,true );
        addPort( P_T, 0, 1, T,true );
    }
    
    public OBUFTDS_LVPECL_25()
    {
        this(  null,  null,  null,  null ); 
    } 

    /**
     * Reports zero resources for every family, so getResourceInformation returns null for any
     * index.
     */
    public final int getNumResources(int family)
    {
        return 0;
    }
  
    public final Resource getResourceInformation( int family, int i )
    {
        return null;
    }
    public static void main( String args[] )
    {
        MessageManager.enableDebug();
        OBUFTDS_LVPECL_25 OBUFTDS_LVPECL_25 = new OBUFTDS_LVPECL_25();  
        OBUFTDS_LVPECL_25.getPlaceInfo().evalPlacementDirectives();  
        TestSim.testEDIF(OBUFTDS_LVPECL_25, "OBUFTDS_LVPECL_25.edn"); 
    }
}
