/*
 * Declares a five-port primitive, inputs D, C, CE and CLR followed by output Q, and reports one
 * resource taken from sites_. The no-argument constructor leaves every net null. main builds such
 * an instance, evaluates placement directives and runs TestSim.testEDIF on FDCE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDCE extends UnisimPrim {
    public static final String P_D = "D";
    public static final String P_C = "C";
    public static final String P_CE = "CE";
    public static final String P_CLR = "CLR";
    public static final String P_Q = "Q";

    // port direction: 1 = output, 0 = input
    public FDCE(Net D, Net C, Net CE, Net CLR, Net Q) {
        addPort(P_D, 0, 1, D, true);
        addPort(P_C, 0, 1, C, true);
        addPort(P_CE, 0, 1, CE, true);
        addPort(P_CLR, 0, 1, CLR, true);
        addPort(P_Q, 1, 1, Q, true);
    }

    // no-parameter default ctor
    public FDCE() {
        this(null, null, null, null, null);
    }

    private static final int[] sites_ = {
        4,
    };

    public int getNumResources() {
        return sites_.length;
    }

    /**
     * i must be 0, the only index sites_ holds; it returns 4, and other values throw
     * ArrayIndexOutOfBoundsException.
     */
    public int getResource(int i) {
        return sites_[i];
    }

    public static void main(String[] argh) {
        FDCE prim = new FDCE(null, null, null, null, null);
        prim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(prim, "FDCE.edn");
    }
}
