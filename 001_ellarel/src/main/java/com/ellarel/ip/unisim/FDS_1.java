/*
 * Defines a primitive with ports D, C, S and Q and a one-entry resource table. The constructor
 * registers the ports in argument order. The resource getters read sites_. main wires every port
 * to null, evaluates placement directives, and passes the instance to TestSim.testEDIF with
 * FDS_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDS_1 UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDS_1 extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_S  = "S";
  public static final String P_Q  = "Q";

  public FDS_1(Net D, Net C, Net S, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_S,   0, 1, S, true);
    // Q alone uses 1 as the second argument; the three inputs use 0.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDS_1() {
    this(null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * sites_ has one element, so this returns 1.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  /**
   * Index 0 gives 4, and any other index throws ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) {
      return sites_[index];
  }

  public static void main(String[] args) {
      FDS_1 sim = new FDS_1(null, null, null, null);
      // The EDIF test runs after placement directives are evaluated.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDS_1.edn");
  }
}
