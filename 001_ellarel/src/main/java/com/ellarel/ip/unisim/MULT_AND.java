package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * <p>
 * Unisim Primitive: MULT_AND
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
 * Two-input AND gate for multiplier partial products
 * </p>
 * 
 * <p>
 * MULT_AND takes the single bit inputs I0 and I1 and drives their AND on the
 * local output LO.
 * </p>
 * 
 */

public final class MULT_AND extends UnisimPrim {
    public static final String P_I1 = "I1";
    public static final String P_I0 = "I0";
    public static final String P_LO = "LO";

    /**
     * Every port here is one bit wide; LO is the only output, direction 1.
     */
    public MULT_AND(Net _I1, Net _I0, Net _LO) {
	super();
	addPort("I1", 0, 1, _I1, true);
	addPort("I0", 0, 1, _I0, true);
	addPort("LO", 1, 1, _LO, true);
    }

    public MULT_AND() {
	this(null, null, null);
    }

    /**
     * A single site, so getNumResources is 1 and only index 0 is valid in getResource.
     */
    private static final int[] sites_ = {13};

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
	MULT_AND sim = new MULT_AND(null, null, null);
	// Placement directives are evaluated before the EDIF test runs.
	sim.getPlaceInfo().evalPlacementDirectives();
	TestSim.testEDIF(sim, "MULT_AND.edn");
    }

}
