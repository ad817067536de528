/*
 * Models an eight-port single-bit primitive with paired ports C0/C1 and D0/D1 plus Q, CE, R and S,
 * reporting no resources for any family. main enables debug messages, evaluates the placement
 * directives of an instance with all eight nets null and then runs the EDIF test against
 * FDDRRSE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class FDDRRSE extends UnisimPrim
{
    public static final String P_Q   = "Q";
    public static final String P_C0  = "C0";
    public static final String P_C1  = "C1";
    public static final String P_CE  = "CE";
    public static final String P_D0  = "D0";
    public static final String P_D1  = "D1";
    public static final String P_R   = "R";
    public static final String P_S   = "S";

    /**
     * Arguments follow the order Q, C0, C1, CE, D0, D1, R, S, and the ports are added in that
     * order. Q is the only port added with 1 as its second argument. A call with arguments in
     * another order binds nets to the wrong ports without any error.
     */
    public FDDRRSE(Net Q, Net C0, Net C1, Net CE, Net D0, Net D1, Net R, Net S)
    {
        addPort(P_Q,      1, 1, Q,       true);
        addPort(P_C0,     0, 1, C0,      true);
        addPort(P_C1,     0, 1, C1,      true);
        addPort(P_CE,     0, 1, CE,      true);
        addPort(P_D0,     0, 1, D0,      true);
        addPort(P_D1,     0, 1, D1,      true);
        addPort(P_R,      0, 1, R,       true);
        addPort(P_S,      0, 1, S,       true);
    }

    public FDDRRSE() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * Returns 0 regardless of family, and getResourceInformation returns null for all inputs.
     */
    public final int getNumResources(int family) {
        return 0;
    }

    public final Resource getResourceInformation(int family, int i) {
        return null;
    }
    
    public static void main(String[] args) {
    	MessageManager.enableDebug(); 
        FDDRRSE sim = new FDDRRSE();
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDDRRSE.edn");
	} // main
} // FDDRRSE
