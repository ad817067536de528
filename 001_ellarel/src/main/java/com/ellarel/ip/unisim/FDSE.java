/*
 * Declares a primitive with ports D, C, CE, S and Q plus a static resource table of one entry. The
 * ports are registered in constructor argument order. The resource getters read sites_. main
 * evaluates placement directives on a null-wired instance and then tests it through
 * TestSim.testEDIF with FDSE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDSE UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDSE extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_CE = "CE";
  public static final String P_S  = "S";
  public static final String P_Q  = "Q";

  public FDSE(Net D, Net C, Net CE, Net S, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_CE,  0, 1, CE, true);
    addPort(P_S,   0, 1, S, true);
    // Q is the sole port registered with 1 as its second argument; the four inputs use 0.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDSE() {
    this(null, null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * The count is sites_.length, which is 1.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  /**
   * Returns 4 for index 0; any other index throws ArrayIndexOutOfBoundsException because nothing
   * checks the range first.
   */
  public int getResource(int index) {
      return sites_[index];
  }

  public static void main(String[] args) {
      FDSE sim = new FDSE(null, null, null, null, null);
      // The placement directives are evaluated before testEDIF receives the instance.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDSE.edn");
  }
}
