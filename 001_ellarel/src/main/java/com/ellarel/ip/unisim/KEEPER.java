/*
 * Declares a primitive with one port, O, added with a second addPort argument of 2. It reports
 * zero resources for every family. main evaluates placement directives on an instance with no nets
 * and runs the EDIF test.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class KEEPER extends UnisimPrim {

    public static final String P_O = "O";

    public KEEPER (Net O) {
        addPort(P_O, 2, 1, O, true);
    }

    public KEEPER () {
        this(null);
    }

    public final int getNumResources (int family) {
        return 0;
    }

    /**
     * Always null; the count above is zero.
     */
    public final Resource getResourceInformation (int family, int i) {
        return null;
    }

    public static void main (String [] args) {
        MessageManager.enableDebug();
        KEEPER sim = new KEEPER();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "KEEPER.edn");
    }
}
