/*
 * Defines a one-port primitive, G, built directly on ImplementedSim with the generic family rather
 * than on UnisimPrim. main builds it unconnected and prints its tree.
 */
package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.ImplementedSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the GND UniSim primitive.
 *
 */
public final class GND extends ImplementedSim {
    // Ports
    public static final String P_G  = "G";

    public GND(Net G) {
        // Passes Family.GENERIC and -1 for both remaining constructor arguments.
        super(Family.GENERIC, -1, -1);
        // The primitive flag is set before the port is added.
        setPrimitive(true);
        addPort(P_G,   1, 1, G, true);
    }
  
    public GND() {
        this(null);
    }

    public static void main(String[] args) {
        // Prints the instance tree and runs no EDIF test.
        GND sim = new GND(null);
        sim.printTree();
    }
}
