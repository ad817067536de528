package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * <p>
 * Unisim Primitive: MUXF6_L
 * </p>
 * 
 * <p>
 * <b>Library:</b> simprims
 * </p>
 * 
 * <p>
 * <b>Description:</b> <em>Library Primitive<em>
 * </p>
 * 
 * <p>
 * 2-to-1 Multiplexer
 * </p>
 * 
 * <p>
 * The select input S chooses between the inputs I0 and I1.
 * </p>
 * 
 */

public final class MUXF6_L extends UnisimPrim {
    public static final String P_I0 = "I0";
    public static final String P_I1 = "I1";
    public static final String P_S = "S";
    public static final String P_LO = "LO";

    /**
     * Same ports as MUXF6, but the only output is LO.
     */
    public MUXF6_L(Net _I0, Net _I1, Net _S, Net _LO) {
	super();
	addPort("I0", 0, 1, _I0, true);
	addPort("I1", 0, 1, _I1, true);
	addPort("S", 0, 1, _S, true);
	addPort("LO", 1, 1, _LO, true);
    }

    public MUXF6_L() {
	this(null, null, null, null);
    }

    /**
     * Family-independent site table with one entry, so only index 0 is valid in getResource.
     */
    private static final int[] sites_ = {17};

    public int getNumResources() {
	return sites_.length;
    }

    public int getResource(int which) {
	return sites_[which];
    }

    /*
     * Test main method
     */
    public static void main(String[] args) {
	MUXF6_L sim = new MUXF6_L(null, null, null, null);
	// Placement directives are evaluated before the EDIF test.
	sim.getPlaceInfo().evalPlacementDirectives();
	TestSim.testEDIF(sim, "MUXF6_L.edn");
    }

}
