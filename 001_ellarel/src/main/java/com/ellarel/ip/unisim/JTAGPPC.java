/*
 * Models a five-port primitive. TCK, TDIPPC and TMS are added with a second addPort argument of 1,
 * and TDOPPC and TDOTSPPC with 0. No resources are reported for any family. main evaluates
 * placement directives on an instance with no nets and then runs the EDIF test.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class JTAGPPC extends UnisimPrim {

    public static final String P_TCK = "TCK";

    public static final String P_TDIPPC = "TDIPPC";

    public static final String P_TMS = "TMS";

    public static final String P_TDOPPC = "TDOPPC";

    public static final String P_TDOTSPPC = "TDOTSPPC";

    public JTAGPPC (Net TCK, Net TDIPPC, Net TMS, Net TDOPPC, Net TDOTSPPC) {
        addPort(P_TCK, 1, 1, TCK, true);
        addPort(P_TDIPPC, 1, 1, TDIPPC, true);
        addPort(P_TMS, 1, 1, TMS, true);
        addPort(P_TDOPPC, 0, 1, TDOPPC, true);
        addPort(P_TDOTSPPC, 0, 1, TDOTSPPC, true);
    }

    public JTAGPPC () {
        this(null, null, null, null, null);
    }

    /**
     * Returns zero for all families, so getResourceInformation has no valid index and returns null
     * in any case.
     */
    public final int getNumResources (int family) {
        return 0;
    }

    public final Resource getResourceInformation (int family, int i) {
        return null;
    }

    public static void main (String [] args) {
        MessageManager.enableDebug();
        JTAGPPC sim = new JTAGPPC();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "JTAGPPC.edn");
    }
}
