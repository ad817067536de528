package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;

/**
 * <p>
 * Unisim Primitive: MUXF8_L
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

public final class MUXF8_L extends UnisimPrim {
    public static final String P_I0 = "I0";
    public static final String P_I1 = "I1";
    public static final String P_S = "S";
    public static final String P_LO = "LO";

    /**
     * Same ports as MUXF8, but the only output is LO.
     */
    public MUXF8_L(Net _I0, Net _I1, Net _S, Net _LO) {
	super();
	addPort("I0", 0, 1, _I0, true);
	addPort("I1", 0, 1, _I1, true);
	addPort("S", 0, 1, _S, true);
	addPort("LO", 1, 1, _LO, true);
    }

    public MUXF8_L() {
	this(null, null, null, null);
    }

    /**
     * A single entry, the same value as MUXF8, filled in by the static block below.
     */
    private static final Resource[] virtex2Resources = new Resource[1];

    static {
	virtex2Resources[0] = new Resource(29, 0, 0);
    }

    public final int getNumResources(int family) {
	// The family is accepted if it derives from 15000 or 18000; any other family throws
	// BadArgumentException.
	if ((!Family.derived(family, 15000)) && (!Family.derived(family, 18000)))
	    throw new BadArgumentException("MUXF8_L", "getNumResources", "family", family);
	return virtex2Resources.length;
    }

    public final Resource getResourceInformation(int family, int index) {
	// The same family check as getNumResources. Only index 0 is valid afterwards.
	if ((!Family.derived(family, 15000)) && (!Family.derived(family, 18000)))
	    throw new BadArgumentException("MUXF8_L", "getResourceInformation", "family", family);
	return virtex2Resources[index];
    }

}
