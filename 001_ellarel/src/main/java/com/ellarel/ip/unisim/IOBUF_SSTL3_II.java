package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class IOBUF_SSTL3_II extends UnisimPrim {

    public static final String P_O = "O";

    public static final String P_IO = "IO";

    public static final String P_I = "I";

    public static final String P_T = "T";

    public IOBUF_SSTL3_II (Net O, Net IO, Net I, Net T) {
        addPort(P_O, 1, 1, O, true);
        addPort(P_IO, 2, 1, IO, true);
        addPort(P_I, 0, 1, I, true);
        addPort(P_T, 0, 1, T, true);
    }

    public IOBUF_SSTL3_II () {
        this(null, null, null, null);
    }

    public final int getNumResources (int family) {
        return 0;
    }

    public final Resource getResourceInformation (int family, int i) {
        return null;
    }

    /**
     * Placement directives are evaluated before the EDIF test runs, and the test file name is the
     * class name plus .edn.
     */
    public static void main (String [] args) {
        MessageManager.enableDebug();
        IOBUF_SSTL3_II sim = new IOBUF_SSTL3_II();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "IOBUF_SSTL3_II.edn");
    }
}
