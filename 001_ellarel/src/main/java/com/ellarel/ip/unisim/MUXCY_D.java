package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * <p>
 * Unisim Primitive: MUXCY_D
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

public final class MUXCY_D extends UnisimPrim {
    public static final String P_DI = "DI";
    public static final String P_CI = "CI";
    public static final String P_S = "S";
    public static final String P_O = "O";
    public static final String P_LO = "LO";

    /**
     * Same ports as MUXCY plus a second one-bit output, LO, so two outputs share one select.
     */
    public MUXCY_D(Net _DI, Net _CI, Net _S, Net _O, Net _LO) {
	super();
	addPort("DI", 0, 1, _DI, true);
	addPort("CI", 0, 1, _CI, true);
	addPort("S", 0, 1, _S, true);
	addPort("O", 1, 1, _O, true);
	addPort("LO", 1, 1, _LO, true);
    }

    public MUXCY_D() {
	this(null, null, null, null, null);
    }

    /**
     * A single site, the same one as MUXCY and MUXCY_L, so only index 0 is valid in getResource.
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
	MUXCY_D sim = new MUXCY_D(null, null, null, null, null);
	// Placement directives are evaluated before the EDIF test.
	sim.getPlaceInfo().evalPlacementDirectives();
	TestSim.testEDIF(sim, "MUXCY_D.edn");
    }

}
