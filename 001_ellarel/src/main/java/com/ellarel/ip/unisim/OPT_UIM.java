/*
 * Defines a primitive with one port, I, bound from the constructor's only argument. The resource
 * queries report nothing. main evaluates placement directives on a null-net instance before
 * calling TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

// Class declaration
public final class OPT_UIM extends UnisimPrim {
    // Port definitions
    public static final String P_I = "I";
    
    // Constructor
    public OPT_UIM (Net I) {
        addPort(P_I, 0, 1, I, true);

    }
    
    public OPT_UIM () {
        this(null);
    }
    
    // Resource allocation
    public final int getNumResources(int part) {
        // Returns 0 whatever part is passed, so no Resource entries exist to look up.
        return 0;
    }
    
    public final Resource getResourceInformation(int part, int ndx) {
        return null;
    }
    
    public static void main(String [] args) {
        MessageManager.enableDebug();
        OPT_UIM tstPrim = new OPT_UIM();
        tstPrim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(tstPrim, "OPT_UIM.edn");
    }
}
