/*
 * Models a five-port primitive: D, G, GE and CLR are added with a second addPort argument of 0 and
 * Q with 1. Sites come from a one-entry static table read by getNumResources() and getResource().
 * main evaluates placement directives on an instance with no nets and runs the EDIF test.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class LDCE extends UnisimPrim {

    public static final String P_D = "D";

    public static final String P_G = "G";

    public static final String P_GE = "GE";

    public static final String P_CLR = "CLR";

    public static final String P_Q = "Q";

    public LDCE (Net D, Net G, Net GE, Net CLR, Net Q) {
        addPort(P_D, 0, 1, D, true);
        addPort(P_G, 0, 1, G, true);
        addPort(P_GE, 0, 1, GE, true);
        addPort(P_CLR, 0, 1, CLR, true);
        addPort(P_Q, 1, 1, Q, true);
    }

    public LDCE () {
        this(null, null, null, null, null);
    }

    private static final int[] sites_ = {4};

    public int getNumResources () {
        return sites_.length;
    }

    /**
     * With the single-entry table, only ri = 0 is valid and it yields 4; other indexes throw
     * ArrayIndexOutOfBoundsException.
     */
    public int getResource (int ri) {
        return sites_[ri];
    }

    public static void main (String [] args) {
        LDCE sim = new LDCE();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "LDCE.edn");
    }
}
