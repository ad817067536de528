package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
  ORCY - OR with carry input
**/
public final class ORCY extends UnisimPrim {
    // Port names
    public static final String P_O = "O";
    public static final String P_CI = "CI";
    public static final String P_I = "I";
    
    // Interface form
    // ORCY (output O,
    //       input CI,
    //       input I);
    public ORCY (
                          Net O, 
                          Net CI, 
                          Net I) {
        // Ports.
        addPort(P_O, 1, 1, O, true);
        addPort(P_CI, 0, 1, CI, true);
        addPort(P_I, 0, 1, I, true);
    }

    // Interface form
    public ORCY () {
        this(null, 
             null, 
             null
             );
    }

    // Resource allocation
    public final int getNumResources(int part) {
        // Returns 0 for any part. getResourceInformation likewise returns null for any part and
        // index.
        return 0;
    }
    
    public final Resource getResourceInformation(int part, int ndx) {
        return null;
    }
    
    public static void main(String [] args) {
        MessageManager.enableDebug();
        ORCY tstPrim = new ORCY();
        tstPrim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(tstPrim, "ORCY.edn");
    }
}
