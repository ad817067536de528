/*
 * Models a three-port single-bit primitive (Q, C, D) that reports no resources for any family.
 * main switches on debug messages, evaluates the placement directives of an instance with no nets
 * attached and then runs the EDIF test against FDD.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class FDD extends UnisimPrim
{
    public static final String P_Q = "Q";
    public static final String P_C = "C";
    public static final String P_D = "D";

    /**
     * Q is the first argument and the only port added with 1 as its second argument; C and D
     * follow with 0.
     */
    public FDD(Net Q, Net C, Net D)
    {
        addPort(P_Q,      1, 1, Q,       true);
        addPort(P_C,      0, 1, C,       true);
        addPort(P_D,      0, 1, D,       true);
    }

    public FDD() {
        this(null, null, null);
    }

    /**
     * Returns 0 regardless of family, and getResourceInformation returns null for every family and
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
        FDD sim = new FDD();
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDD.edn");
	} // main
} // FDD
