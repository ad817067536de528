package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;

/**
 * <p>
 * Unisim Primitive: MUXF6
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

public final class MUXF6 extends UnisimPrim {
    public static final String P_I0 = "I0";
    public static final String P_I1 = "I1";
    public static final String P_S = "S";
    public static final String P_O = "O";

    /**
     * All ports are one bit wide. O is the only output, direction 1.
     */
    public MUXF6(Net _I0, Net _I1, Net _S, Net _O) {
	super();
	addPort("I0", 0, 1, _I0, true);
	addPort("I1", 0, 1, _I1, true);
	addPort("S", 0, 1, _S, true);
	addPort("O", 1, 1, _O, true);
    }

    public MUXF6() {
	this(null, null, null, null);
    }

    /**
     * Unlike MUXF6_D and MUXF6_L, resources here are looked up per family. There is one entry,
     * filled in by the static block.
     */
    private static final Resource[] virtexResources = new Resource[1];

    static {
	virtexResources[0] = new Resource(17, 0, 0);
    }

    public final int getNumResources(int family) {
	// Only families for which Family.derived reports 13000 are accepted; any other family throws
	// BadArgumentException instead of returning 0.
	if (Family.derived(family, 13000))
	    return virtexResources.length;
	throw new BadArgumentException("MUXF6", "getNumResources", "family", family);
    }

    public final Resource getResourceInformation(int family, int index) {
	// The same family check as getNumResources. After it, only index 0 is valid; other indexes
	// throw ArrayIndexOutOfBoundsException.
	if (Family.derived(family, 13000))
	    return virtexResources[index];
	throw new BadArgumentException("MUXF6", "getResourceInformation", "family", family);
    }

    /*
     * Test main method
     */
    public static void main(String[] args) {
	MUXF6 sim = new MUXF6(null, null, null, null);
	// Placement directives are evaluated before the EDIF test.
	sim.getPlaceInfo().evalPlacementDirectives();
	TestSim.testEDIF(sim, "MUXF6.edn");
    }

}
