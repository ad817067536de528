/*
 * Declares a primitive with a single port, OPAD. Its constructor also calls hasValidRloc(false) on
 * the placement info. Its resource table is an empty array, and main tests an instance built with
 * a null net.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
  OPAD - PAD POINT OF THE OUTPUT
**/
public final class OPAD extends UnisimPrim {
    // Port names
    public static final String P_OPAD = "OPAD";
    
    // Interface form
    public OPAD (
                          Net OPAD) {
        // Ports.
        addPort(P_OPAD, 0, 1, OPAD, true);
        // Define constraints.
        getPlaceInfo().hasValidRloc(false);
    }

    // Interface form
    public OPAD () {
        this(null
             );
    }

    // Resource allocation
    private static final int[] sites_ = {
    };
    
    /**
     * Takes no part argument, unlike the other primitives here, and returns the length of sites_,
     * which is 0.
     */
    public int getNumResources() {
        return sites_.length;
    }
    
    public int getResource(int ndx) {
        // ndx must be below getNumResources(), which is 0. With sites_ empty, every index is out
        // of range and this throws ArrayIndexOutOfBoundsException.
        return sites_[ndx];
    }
    
    public static void main(String [] args) {
        OPAD tstPrim = new OPAD(null);
        tstPrim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(tstPrim, "OPAD.edn");
    }
}
