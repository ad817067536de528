/*
 * Models a four-port single-bit primitive (Q, C, CLR, D) that reports no resources. main enables
 * debug messages, builds an instance with all four nets null, evaluates its placement directives
 * and then runs the EDIF test against FDDC.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class FDDC extends UnisimPrim
{
    public static final String P_Q   = "Q";
    public static final String P_C   = "C";
    public static final String P_CLR = "CLR";
    public static final String P_D   = "D";

    /**
     * Ports are added in parameter order Q, C, CLR, D. Q alone gets 1 as its second addPort
     * argument.
     */
    public FDDC(Net Q, Net C, Net CLR, Net D)
    {
        addPort(P_Q,      1, 1, Q,       true);
        addPort(P_C,      0, 1, C,       true);
        addPort(P_CLR,    0, 1, CLR,     true);
        addPort(P_D,      0, 1, D,       true);
    }

    public FDDC() {
        this(null, null, null, null);
    }

    /**
     * Returns 0 for every family, so the resource count never depends on the argument;
     * getResourceInformation returns null for all inputs.
     */
    public final int getNumResources(int family) {
        return 0;
    }

    public final Resource getResourceInformation(int family, int i) {
        return null;
    }
    
    public static void main(String[] args) {
    	MessageManager.enableDebug(); 
        FDDC sim = new FDDC();
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDDC.edn");
	} // main
} // FDDC
