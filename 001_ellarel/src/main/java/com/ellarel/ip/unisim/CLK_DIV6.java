package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Java simulation class for the unisim CLK_DIV6.
 * <p>
 * This unisim is a (functional) clock divider which divides the frequency of a clock signal by 6.
 * This class only declares the ports of the primitive and reports no resources.</p>
 */
public final class CLK_DIV6 extends UnisimPrim {

    public static final String P_CLKDV = "CLKDV";
    public static final String P_CLKIN = "CLKIN";


    /**
     * Ports are registered in declaration order; CLKDV is added with direction 1 and CLKIN with
     * direction 0, each one bit wide.
     */
    public CLK_DIV6(Net CLKDV, Net CLKIN) {
        addPort(P_CLKDV, 1, 1, CLKDV, true);
        addPort(P_CLKIN, 0, 1, CLKIN, true);

    }


    /**
     * Leaves both ports unconnected by passing null nets.
     */
    public CLK_DIV6() {
        this(null, null);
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
     * Debug entry point that checks this primitive against CLK_DIV6.edn.
     */
    public static void main(String[] args) {
        MessageManager.enableDebug();
        CLK_DIV6 sim = new CLK_DIV6();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "CLK_DIV6.edn");
    }

}
