/*
 * Models a single-input, single-output buffer primitive whose placement info is marked by
 * hasValidRloc(false) at construction. It exposes one fixed resource through getNumResources and
 * getResource, and main evaluates placement and runs the EDIF test on an unconnected instance.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class IBUF extends UnisimPrim {

    public static final String P_I = "I";
    public static final String P_O = "O";

    public IBUF(Net I, Net O) {
        super();
        addPort(P_I, 0, 1, I, true);
        addPort(P_O, 1, 1, O, true);
        getPlaceInfo().hasValidRloc(false);
    }

    public IBUF() {
        this(null, null);
    }

    /**
     * Holds exactly one entry, so getNumResources returns 1 and getResource accepts only position
     * 0; any other position throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] sites_ = { 23 };

    @Override
    public int getNumResources() {
        return sites_.length;
    }

    @Override
    public int getResource(int position) {
        return sites_[position];
    }

    public static void main(String[] args) {
        IBUF ibuf = new IBUF(null, null);
        ibuf.getPlaceInfo().evalPlacementDirectives();

        TestSim.testEDIF(ibuf, "IBUF.edn");
    }
}
