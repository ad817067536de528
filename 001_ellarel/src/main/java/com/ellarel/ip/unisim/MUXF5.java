package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * <p>
 * Unisim Primitive: MUXF5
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

public final class MUXF5 extends UnisimPrim {
    public static final String P_I0 = "I0";
    public static final String P_I1 = "I1";
    public static final String P_S = "S";
    public static final String P_O = "O";

    /**
     * All ports are one bit wide. O is the only output, direction 1.
     */
    public MUXF5(Net _I0, Net _I1, Net _S, Net _O) {
	super();
	addPort("I0", 0, 1, _I0, true);
	addPort("I1", 0, 1, _I1, true);
	addPort("S", 0, 1, _S, true);
	addPort("O", 1, 1, _O, true);
    }

    public MUXF5() {
	this(null, null, null, null);
    }

    /**
     * A single site, so only index 0 is valid in getResource. The value is shared with MUXF5_D and
     * MUXF5_L.
     */
    private static final int[] sites_ = {16};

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
	MUXF5 sim = new MUXF5(null, null, null, null);
	// Placement directives are evaluated before the EDIF test.
	sim.getPlaceInfo().evalPlacementDirectives();
	TestSim.testEDIF(sim, "MUXF5.edn");
    }

}
