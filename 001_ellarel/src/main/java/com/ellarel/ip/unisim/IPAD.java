/*
 * Wraps a single-port pad primitive. The constructor adds IPAD and calls hasValidRloc(false) on
 * its placement info. The site table is empty, so getNumResources() returns 0.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class IPAD extends UnisimPrim {

    public static final String P_IPAD = "IPAD";

    public IPAD (Net IPAD1) {
        addPort(P_IPAD, 1, 1, IPAD1, true);
        getPlaceInfo().hasValidRloc(false);
    }

    public IPAD () {
        this(null);
    }

    private static final int[] sites_ = new int[0];

    public int getNumResources () {
        return sites_.length;
    }

    /**
     * The table is empty, so any index throws ArrayIndexOutOfBoundsException.
     */
    public int getResource (int ri) {
        return sites_[ri];
    }

    public static void main (String [] args) {
        IPAD sim = new IPAD();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "IPAD.edn");
    }
}
