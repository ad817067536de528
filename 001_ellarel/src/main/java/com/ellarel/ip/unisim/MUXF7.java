package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;

/**
 * <p>
 * Unisim Primitive: MUXF7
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

public final class MUXF7 extends UnisimPrim {
    public static final String P_I0 = "I0";
    public static final String P_I1 = "I1";
    public static final String P_S = "S";
    public static final String P_O = "O";

    public MUXF7(Net _I0, Net _I1, Net _S, Net _O) {
	super();
	addPort("I0", 0, 1, _I0, true);
	addPort("I1", 0, 1, _I1, true);
	addPort("S", 0, 1, _S, true);
	addPort("O", 1, 1, _O, true);
    }

    public MUXF7() {
	this(null, null, null, null);
    }

    /**
     * A single resource entry, filled in by the static block below. Its value is shared with
     * MUXF7_D and MUXF7_L.
     */
    private static final Resource[] virtex2Resources = new Resource[1];

    static {
	virtex2Resources[0] = new Resource(28, 0, 0);
    }

    public final int getNumResources(int family) {
	// The family is accepted if it derives from either 15000 or 18000. If it derives from neither,
	// a BadArgumentException is thrown instead of returning 0.
	if ((!Family.derived(family, 15000)) && (!Family.derived(family, 18000)))
	    throw new BadArgumentException("MUXF7", "getNumResources", "family", family);
	return virtex2Resources.length;
    }

    public final Resource getResourceInformation(int family, int index) {
	// The same two-family check as getNumResources. After it, only index 0 is valid.
	if ((!Family.derived(family, 15000)) && (!Family.derived(family, 18000)))
	    throw new BadArgumentException("MUXF7", "getResourceInformation", "family", family);
	return virtex2Resources[index];
    }

}
