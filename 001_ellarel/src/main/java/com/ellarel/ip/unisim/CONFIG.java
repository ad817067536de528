package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.info.Resource;

/**
 * Java simulation class for the unisim CONFIG.
 * <p>
 * This primitive has no ports and reports no resources.</p>
 */
public final class CONFIG extends UnisimPrim {


    /**
     * No ports are added, so an instance has an empty port list.
     */
    public CONFIG() {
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
     * Debug entry point that checks this primitive against CONFIG.edn.
     */
    public static void main(String[] args) {
        MessageManager.enableDebug();
        CONFIG sim = new CONFIG();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "CONFIG.edn");
    }

}
