/*
 * Models a two-port primitive for the simulation framework. The constructor attaches the given
 * nets to ports O and I, and both resource queries report nothing. main builds an instance with
 * null nets and passes it to TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

// Class declaration
public final class OBUF_S_12 extends UnisimPrim {
    // Port definitions
    public static final String P_O = "O";
    public static final String P_I = "I";
    
    // Constructor
    public OBUF_S_12 (Net O,
                  Net I) {
        addPort(P_O, 1, 1, O, true);
        addPort(P_I, 0, 1, I, true);

    }
    
    public OBUF_S_12 () {
        this(null, null);
    }
    
    // Resource allocation
    public final int getNumResources(int part) {
        return 0;
    }
    
    public final Resource getResourceInformation(int part, int ndx) {
        return null;
    }
    
    public static void main(String [] args) {
        MessageManager.enableDebug();
        OBUF_S_12 tstPrim = new OBUF_S_12();
        tstPrim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(tstPrim, "OBUF_S_12.edn");
    }
}
