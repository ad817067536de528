/*
 * Models a single-bit primitive cell with five ports, Q, C, CLR, D and PRE, that reports no
 * resources. main switches on debug messages, builds the cell with no nets attached, evaluates its
 * placement directives and then runs the EDIF test against FDCPX1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class FDCPX1 extends UnisimPrim
{
    public static final String P_Q   = "Q";
    public static final String P_C   = "C";
    public static final String P_CLR = "CLR";
    public static final String P_D   = "D";
    public static final String P_PRE = "PRE";

    /**
     * Arguments are taken in the order Q, C, CLR, D, PRE, which is also the order the ports are
     * added. Q is the only port added with 1 as its second argument.
     */
    public FDCPX1(Net Q, Net C, Net CLR, Net D, Net PRE)
    {
        addPort(P_Q,      1, 1, Q,       true);
        addPort(P_C,      0, 1, C,       true);
        addPort(P_CLR,    0, 1, CLR,     true);
        addPort(P_D,      0, 1, D,       true);
        addPort(P_PRE,    0, 1, PRE,     true);
    }

    public FDCPX1() {
        this(null, null, null, null, null);
    }

    /**
     * Returns 0 for every family, and getResourceInformation below returns null for any family and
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
        FDCPX1 sim = new FDCPX1();
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDCPX1.edn");
	} // main
} // FDCPX1
