/*
 * Declares a primitive whose ports are D, C, R, S and Q, together with a one-entry resource table.
 * The constructor registers the nets in argument order. getNumResources and getResource read
 * sites_. main evaluates placement directives on an unconnected instance before passing it to
 * TestSim.testEDIF with FDRS_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDRS_1 UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDRS_1 extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_R  = "R";
  public static final String P_S  = "S";
  public static final String P_Q  = "Q";

  public FDRS_1(Net D, Net C, Net R, Net S, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_R,   0, 1, R, true);
    addPort(P_S,   0, 1, S, true);
    // Q is added with 1 as its second argument; the inputs D, C, R and S all use 0.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDRS_1() {
    this(null, null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * sites_ has one element, so the count is 1.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  /**
   * Only index 0 is valid and returns 4; anything else throws ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) {
      return sites_[index];
  }

  public static void main(String[] args) {
      FDRS_1 sim = new FDRS_1(null, null, null, null, null);
      // testEDIF runs only after the placement directives have been evaluated.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDRS_1.edn");
  }
}
