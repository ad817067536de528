/*
 * Defines a four-port primitive (D, C, R, Q) with one static resource entry. The constructor
 * registers the ports in order. The resource getters expose sites_. main evaluates placement
 * directives on an instance with null nets, then checks it with TestSim.testEDIF against
 * FDR_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDR_1 UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDR_1 extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_R  = "R";
  public static final String P_Q  = "Q";

  public FDR_1(Net D, Net C, Net R, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_R,   0, 1, R, true);
    // Q is the only port added with 1 as its second argument.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDR_1() {
    this(null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * Returns the length of sites_, which is 1.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  /**
   * Index 0 returns 4, and every other index throws ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) {
      return sites_[index];
  }

  public static void main(String[] args) {
      FDR_1 sim = new FDR_1(null, null, null, null);
      // The placement directives are evaluated before the EDIF test.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDR_1.edn");
  }
}
