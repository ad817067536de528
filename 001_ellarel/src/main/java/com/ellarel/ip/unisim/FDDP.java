/*
 * Models a four-port single-bit primitive (Q, C, D, PRE) that reports no resources. main enables
 * debug messages, evaluates the placement directives of an instance with all nets null and then
 * runs the EDIF test against FDDP.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class FDDP extends UnisimPrim
{
    public static final String P_Q   = "Q";
    public static final String P_C   = "C";
    public static final String P_D   = "D";
    public static final String P_PRE = "PRE";

    /**
     * Ports are added in parameter order Q, C, D, PRE. Q alone gets 1 as its second addPort
     * argument.
     */
    public FDDP(Net Q, Net C, Net D, Net PRE)
    {
        addPort(P_Q,      1, 1, Q,       true);
        addPort(P_C,      0, 1, C,       true);
        addPort(P_D,      0, 1, D,       true);
        addPort(P_PRE,    0, 1, PRE,     true);
    }

    public FDDP() {
        this(null, null, null, null);
    }

    /**
     * Returns 0 regardless of family, so the resource count never depends on the argument;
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
        FDDP sim = new FDDP();
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDDP.edn");
	} // main
} // FDDP
