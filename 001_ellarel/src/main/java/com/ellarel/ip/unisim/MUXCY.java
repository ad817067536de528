package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * <p>
 * Unisim Primitive: MUXCY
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
 * Fast MUX for Carry Logic
 * </p>
 * 
 * <p>
 * The MUXCY_* is a fast 2-to-1 multiplexer for combinationally or
 * registered propagating carry logic. When S = 0, O = DI. When S = 1, O = CI.
 * </p>
 * 
 */

public final class MUXCY extends UnisimPrim {
    public static final String P_DI = "DI";
    public static final String P_CI = "CI";
    public static final String P_S = "S";
    public static final String P_O = "O";

    /**
     * All ports are one bit wide. O is the only output, direction 1.
     */
    public MUXCY(Net _DI, Net _CI, Net _S, Net _O) {
	super();
	addPort("DI", 0, 1, _DI, true);
	addPort("CI", 0, 1, _CI, true);
	addPort("S", 0, 1, _S, true);
	addPort("O", 1, 1, _O, true);
    }

    public MUXCY() {
	this(null, null, null, null);
    }

    /**
     * A single site, so only index 0 is valid in getResource. The value is shared with MUXCY_D and
     * MUXCY_L.
     */
    private static final int[] sites_ = {7};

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
	MUXCY sim = new MUXCY(null, null, null, null);
	// Placement directives are evaluated before the EDIF test.
	sim.getPlaceInfo().evalPlacementDirectives();
	TestSim.testEDIF(sim, "MUXCY.edn");
    }

}
