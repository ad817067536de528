/*
 * Models a 2-to-1 multiplexer primitive with select S, inputs I0 and I1 and one-bit outputs O and
 * LO, and answers placement lookups from one static resource entry, but only for families that
 * pass the two checks.
 */
package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;

/**
 * <p>
 * Unisim Primitive: MUXF8_D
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

public final class MUXF8_D extends UnisimPrim {
    public static final String P_I0 = "I0";
    public static final String P_I1 = "I1";
    public static final String P_S = "S";
    public static final String P_O = "O";
    public static final String P_LO = "LO";

    /**
     * O and LO pass 1 as the second addPort argument where the three inputs pass 0.
     */
    public MUXF8_D(Net _I0, Net _I1, Net _S, Net _O, Net _LO) {
	super();
	addPort("I0", 0, 1, _I0, true);
	addPort("I1", 0, 1, _I1, true);
	addPort("S", 0, 1, _S, true);
	addPort("O", 1, 1, _O, true);
	addPort("LO", 1, 1, _LO, true);
    }

    public MUXF8_D() {
	this(null, null, null, null, null);
    }

    /**
     * Filled once at class load and shared by every instance, so the only valid index is 0 and any
     * other throws ArrayIndexOutOfBoundsException.
     */
    private static final Resource[] virtex2Resources = new Resource[1];

    static {
	virtex2Resources[0] = new Resource(29, 0, 0);
    }

    /**
     * Any family derived from neither 15000 nor 18000 throws BadArgumentException naming this
     * class and method.
     */
    public final int getNumResources(int family) {
	if ((!Family.derived(family, 15000)) && (!Family.derived(family, 18000)))
	    throw new BadArgumentException("MUXF8_D", "getNumResources", "family", family);
	return virtex2Resources.length;
    }

    public final Resource getResourceInformation(int family, int index) {
	if ((!Family.derived(family, 15000)) && (!Family.derived(family, 18000)))
	    throw new BadArgumentException("MUXF8_D", "getResourceInformation", "family", family);
	return virtex2Resources[index];
    }

}
