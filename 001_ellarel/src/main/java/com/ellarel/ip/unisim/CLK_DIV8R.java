package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Java simulation class for the unisim CLK_DIV8R.
 * <p>
 * This unisim is a (functional) clock divider which divides the frequency of a clock signal by 8,
 * with a CDRST input.
 * This class only declares the ports of the primitive and reports no resources.</p>
 */
public final class CLK_DIV8R extends UnisimPrim {

    public static final String P_CLKDV = "CLKDV";
    public static final String P_CDRST = "CDRST";
    public static final String P_CLKIN = "CLKIN";


    /**
     * CLKDV is registered with direction 1, CDRST and CLKIN with direction 0, each one bit wide,
     * in this order.
     */
    public CLK_DIV8R(Net CLKDV, Net CDRST, Net CLKIN) {
        addPort(P_CLKDV, 1, 1, CLKDV, true);
        addPort(P_CDRST, 0, 1, CDRST, true);
        addPort(P_CLKIN, 0, 1, CLKIN, true);

    }


    /**
     * Leaves all three ports unconnected by passing null nets.
     */
    public CLK_DIV8R() {
        this(null, null, null);
    }

    /**
     * This primitive reports zero resources for every device code.
     */
    public final int getNumResources(int device_code) {
        return 0;

    }

    /**
     * Returns null for any index, since the count is always zero.
     */
    public final Resource getResourceInformation(int device_code, int index) {
        return null;
    }


    /**
     * Debug entry point that checks this primitive against CLK_DIV8R.edn.
     */
    public static void main(String[] args) {
        MessageManager.enableDebug();
        CLK_DIV8R sim = new CLK_DIV8R();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "CLK_DIV8R.edn");
    }

}
