/*
 * Declares an eight-port primitive whose constructor binds Q, C0, C1, CE, D0, D1, R and S to the
 * given nets in that order. The resource queries return 0 and null for any arguments. main builds
 * an all-null instance, evaluates its placement directives and passes it to TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

// Class declaration
public final class OFDDRRSE extends UnisimPrim {
    // Port definitions
    public static final String P_Q = "Q";
    public static final String P_C0 = "C0";
    public static final String P_C1 = "C1";
    public static final String P_CE = "CE";
    public static final String P_D0 = "D0";
    public static final String P_D1 = "D1";
    public static final String P_R = "R";
    public static final String P_S = "S";
    
    // Constructor
    public OFDDRRSE (Net Q,
                  Net C0,
                  Net C1,
                  Net CE,
                  Net D0,
                  Net D1,
                  Net R,
                  Net S) {
        // Q is registered with 1 as the second addPort argument, while every port after it uses 0.
        addPort(P_Q, 1, 1, Q, true);
        addPort(P_C0, 0, 1, C0, true);
        addPort(P_C1, 0, 1, C1, true);
        addPort(P_CE, 0, 1, CE, true);
        addPort(P_D0, 0, 1, D0, true);
        addPort(P_D1, 0, 1, D1, true);
        addPort(P_R, 0, 1, R, true);
        addPort(P_S, 0, 1, S, true);

    }
    
    public OFDDRRSE () {
        // Supplies null for each of the eight nets, in the same order as the parameter list above.
        this(null, null, null, null, null, null, null, null);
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
        OFDDRRSE tstPrim = new OFDDRRSE();
        tstPrim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(tstPrim, "OFDDRRSE.edn");
    }
}
