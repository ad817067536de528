package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class OBUFT_HSTL_III_18 extends UnisimPrim
{ 
    
    public static final String P_O = "O";
    public static final String P_I = "I";
    public static final String P_T = "T";
    
    public OBUFT_HSTL_III_18( Net O, Net I, Net T )
    {
        
        addPort( P_O, 1, 1, O,true );
        addPort( P_I, 0, 1, I,true );
        addPort( P_T, 0, 1, T,true );
    }
    
    public OBUFT_HSTL_III_18()
    {
        this(  null,  null,  null ); 
    } 

    public final int getNumResources(int family)
    {
        return 0;
    }
  
    public final Resource getResourceInformation( int family, int i )
    {
        // Returns null for every family and index, which matches the zero count from
        // getNumResources.
        return null;
    }
    public static void main( String args[] )
    {
        MessageManager.enableDebug();
        OBUFT_HSTL_III_18 OBUFT_HSTL_III_18 = new OBUFT_HSTL_III_18();  
        OBUFT_HSTL_III_18.getPlaceInfo().evalPlacementDirectives();  
        TestSim.testEDIF(OBUFT_HSTL_III_18, "OBUFT_HSTL_III_18.edn"); 
    }
}
