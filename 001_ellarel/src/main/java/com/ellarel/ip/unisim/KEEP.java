package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class KEEP extends UnisimPrim {

    public static final String P_O = "O";

    public static final String P_I = "I";

    public KEEP (Net O, Net I) {
        addPort(P_O, 1, 1, O, true);
        addPort(P_I, 0, 1, I, true);
    }

    /**
     * Passes null for both nets, giving main an instance without wiring.
     */
    public KEEP () {
        this(null, null);
    }

    public final int getNumResources (int family) {
        return 0;
    }

    public final Resource getResourceInformation (int family, int i) {
        return null;
    }

    public static void main (String [] args) {
        MessageManager.enableDebug();
        KEEP sim = new KEEP();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "KEEP.edn");
    }
}
