/*
 * Models a five-port single-bit primitive (Q, C, CE, CLR, D) that reports no resources for any
 * family. main enables debug messages, builds an unconnected instance, evaluates its placement
 * directives and then runs the EDIF test against FDDCE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class FDDCE extends UnisimPrim
{
    public static final String P_Q   = "Q";
    public static final String P_C   = "C";
    public static final String P_CE  = "CE";
    public static final String P_CLR = "CLR";
    public static final String P_D   = "D";

    /**
     * Parameter order is Q, C, CE, CLR, D, matching the order the ports are added. Q is the only
     * one added with 1 as its second argument.
     */
    public FDDCE(Net Q, Net C, Net CE, Net CLR, Net D)
    {
        addPort(P_Q,      1, 1, Q,       true);
        addPort(P_C,      0, 1, C,       true);
        addPort(P_CE,     0, 1, CE,      true);
        addPort(P_CLR,    0, 1, CLR,     true);
        addPort(P_D,      0, 1, D,       true);
    }

    public FDDCE() {
        this(null, null, null, null, null);
    }

    /**
     * Returns 0 whatever family is passed; the paired getResourceInformation returns null for
     * every family and index.
     */
    public final int getNumResources(int family) {
        return 0;
    }

    public final Resource getResourceInformation(int family, int i) {
        return null;
    }
    
    public static void main(String[] args) {
    	MessageManager.enableDebug(); 
        FDDCE sim = new FDDCE();
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDDCE.edn");
	} // main
} // FDDCE
