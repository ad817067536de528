/*
 * Models a five-port single-bit primitive (Q, C, CLR, D, PRE) that reports no resources. main
 * enables debug messages, evaluates the placement directives of an instance with no nets attached
 * and then runs the EDIF test against FDDCP.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class FDDCP extends UnisimPrim
{
    public static final String P_Q   = "Q";
    public static final String P_C   = "C";
    public static final String P_CLR = "CLR";
    public static final String P_D   = "D";
    public static final String P_PRE = "PRE";

    /**
     * Arguments follow the order Q, C, CLR, D, PRE, and the ports are added in that order. Q alone
     * gets 1 as its second addPort argument.
     */
    public FDDCP(Net Q, Net C, Net CLR, Net D, Net PRE)
    {
        addPort(P_Q,      1, 1, Q,       true);
        addPort(P_C,      0, 1, C,       true);
        addPort(P_CLR,    0, 1, CLR,     true);
        addPort(P_D,      0, 1, D,       true);
        addPort(P_PRE,    0, 1, PRE,     true);
    }

    public FDDCP() {
        this(null, null, null, null, null);
    }

    /**
     * Returns 0 for every family, and getResourceInformation returns null for any family and
     * index, so no resource is ever described.
     */
    public final int getNumResources(int family) {
        return 0;
    }

    public final Resource getResourceInformation(int family, int i) {
        return null;
    }
    
    public static void main(String[] args) {
    	MessageManager.enableDebug(); 
        FDDCP sim = new FDDCP();
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDDCP.edn");
	} // main
} // FDDCP
