/*
 * Models a three-port primitive. Q is added with a second addPort argument of 1, and D and G with
 * 0. No resources are reported for any family. main evaluates placement directives on an instance
 * with no nets, then runs the EDIF test against LD.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class LD extends UnisimPrim {

    public static final String P_Q = "Q";

    public static final String P_D = "D";

    public static final String P_G = "G";

    public LD (Net Q, Net D, Net G) {
        addPort(P_Q, 1, 1, Q, true);
        addPort(P_D, 0, 1, D, true);
        addPort(P_G, 0, 1, G, true);
    }

    public LD () {
        this(null, null, null);
    }

    public final int getNumResources (int family) {
        return 0;
    }

    public final Resource getResourceInformation (int family, int i) {
        return null;
    }

    /**
     * Debug messages are enabled before the placement and EDIF steps run.
     */
    public static void main (String [] args) {
        MessageManager.enableDebug();
        LD sim = new LD();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "LD.edn");
    }
}
