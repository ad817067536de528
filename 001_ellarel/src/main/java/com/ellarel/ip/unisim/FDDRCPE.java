/*
 * Models an eight-port single-bit primitive with two clock-named ports C0 and C1 and two
 * data-named ports D0 and D1, plus Q, CE, CLR and PRE, and reports no resources. main enables
 * debug messages, builds an unconnected instance, evaluates its placement directives and then runs
 * the EDIF test against FDDRCPE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class FDDRCPE extends UnisimPrim
{
    public static final String P_Q   = "Q";
    public static final String P_C0  = "C0";
    public static final String P_C1  = "C1";
    public static final String P_CE  = "CE";
    public static final String P_CLR = "CLR";
    public static final String P_D0  = "D0";
    public static final String P_D1  = "D1";
    public static final String P_PRE = "PRE";

    /**
     * Eight arguments in the order Q, C0, C1, CE, CLR, D0, D1, PRE, each added as a one-bit port
     * in that order. Q alone gets 1 as its second argument, and swapping positional arguments
     * silently binds nets to the wrong port.
     */
    public FDDRCPE(Net Q, Net C0, Net C1, Net CE, Net CLR, Net D0, Net D1, Net PRE)
    {
        addPort(P_Q,      1, 1, Q,       true);
        addPort(P_C0,     0, 1, C0,      true);
        addPort(P_C1,     0, 1, C1,      true);
        addPort(P_CE,     0, 1, CE,      true);
        addPort(P_CLR,    0, 1, CLR,     true);
        addPort(P_D0,     0, 1, D0,      true);
        addPort(P_D1,     0, 1, D1,      true);
        addPort(P_PRE,    0, 1, PRE,     true);
    }

    public FDDRCPE() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * Returns 0 for any family, and getResourceInformation returns null for every family and
     * index.
     */
    public final int getNumResources(int family) {
        return 0;
    }

    public final Resource getResourceInformation(int family, int i) {
        return null;
    }
    
    public static void main(String[] args) {
    	MessageManager.enableDebug(); 
        FDDRCPE sim = new FDDRCPE();
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDDRCPE.edn");
	} // main
} // FDDRCPE
