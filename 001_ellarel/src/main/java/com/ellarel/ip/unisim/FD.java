/*
 * Declares a three-port primitive, output Q and inputs C and D, each given 1 as the third addPort
 * argument, and reports no placement resources. The no-argument constructor leaves all nets null.
 * main evaluates placement directives on that instance before the EDIF test with FD.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class FD extends UnisimPrim {

    public static final String P_Q = "Q";
    public static final String P_C = "C";
    public static final String P_D = "D";

    // port direction: 1 = output, 0 = input
    public FD(Net Q, Net C, Net D) {
        addPort(P_Q, 1, 1, Q, true);
        addPort(P_C, 0, 1, C, true);
        addPort(P_D, 0, 1, D, true);
    }

    // no-parameter default ctor
    public FD() {
        this(null, null, null);
    }

    public final int getNumResources(int dev) {
        return 0;
    }

    public final Resource getResourceInformation(int dev, int idx) {
        return null;
    }

    public static void main(String[] argh) {
        MessageManager.enableDebug();
        FD ff = new FD();
        ff.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(ff, "FD.edn");
    }
}
