/*
 * Declares a six-port primitive, inputs D, C, CE, CLR and PRE followed by output Q, and reports
 * one resource taken from sites_. The no-argument constructor leaves every net null. main builds
 * such an unconnected instance, evaluates its placement directives and runs TestSim.testEDIF on
 * FDCPE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDCPE extends UnisimPrim {
    public static final String P_D = "D";
    public static final String P_C = "C";
    public static final String P_CE = "CE";
    public static final String P_CLR = "CLR";
    public static final String P_PRE = "PRE";
    public static final String P_Q = "Q";

    // port direction: 1 = output, 0 = input
    public FDCPE(Net D, Net C, Net CE, Net CLR, Net PRE, Net Q) {
        addPort(P_D, 0, 1, D, true);
        addPort(P_C, 0, 1, C, true);
        addPort(P_CE, 0, 1, CE, true);
        addPort(P_CLR, 0, 1, CLR, true);
        addPort(P_PRE, 0, 1, PRE, true);
        addPort(P_Q, 1, 1, Q, true);
    }

    // no-parameter default ctor
    public FDCPE() {
        this(null, null, null, null, null, null);
    }

    private static final int[] sites_ = {
        4,
    };

    public int getNumResources() {
        return sites_.length;
    }

    /**
     * i must be 0, the single entry of sites_; it returns 4, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getResource(int i) {
        return sites_[i];
    }

    public static void main(String[] argh) {
        FDCPE prim = new FDCPE(null, null, null, null, null, null);
        prim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(prim, "FDCPE.edn");
    }
}
