/*
 * Defines a single-port primitive whose constructor binds the given net to O, with 1 as the second
 * addPort argument. Its resource methods report none. main tests an instance built with a null net
 * through TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

// Class declaration
public final class PULLUP extends UnisimPrim {
    // Port definitions
    public static final String P_O = "O";
    
    // Constructor
    public PULLUP (Net O) {
        addPort(P_O, 1, 1, O, true);

    }
    
    public PULLUP () {
        this(null);
    }
    
    // Resource allocation
    public final int getNumResources(int part) {
        // Returns 0 whatever part is asked for, so no resource is reported.
        return 0;
    }
    
    public final Resource getResourceInformation(int part, int ndx) {
        return null;
    }
    
    public static void main(String [] args) {
        MessageManager.enableDebug();
        PULLUP tstPrim = new PULLUP();
        tstPrim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(tstPrim, "PULLUP.edn");
    }
}
