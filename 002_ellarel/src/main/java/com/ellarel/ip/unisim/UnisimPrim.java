package com.ellarel.ip.unisim;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.ImplementedSim;
import com.ellarel.sim.info.SiteResourceInterface;

/**
 * This class is the base class for all Primitives in the IP lib derived from a
 * Unisim schematic entry primitive.
 */
abstract class UnisimPrim extends ImplementedSim
                          implements SiteResourceInterface {

    public abstract int getNumResources();

    public abstract int getResource(int i);

    /**
     * Every primitive is built for the Virtex family at offset -1,-1 and marked primitive, and its
     * layout is kept indivisible, so placement treats it as one unit.
     */
    public UnisimPrim() {
        super(Family.VIRTEX, -1, -1);
        setPrimitive(true);
        getPlaceInfo().applyIndivisibleLayout();
    }

    private static CoreProperties staticCoreProperties = null;

    /**
     * One CoreProperties is shared by all subclasses, built lazily on first call from the first
     * caller's inherited properties plus "ulprimitive".
     */
    public CoreProperties getCoreProperties() {
        if (staticCoreProperties == null) {
            staticCoreProperties = new CoreProperties(super.getCoreProperties());
            staticCoreProperties.addProperty("ulprimitive", true);
        }
        return staticCoreProperties;
    }
}
