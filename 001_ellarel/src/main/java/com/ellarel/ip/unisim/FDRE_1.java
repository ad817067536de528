/*
 * Defines a primitive with ports D, C, CE, R and Q, registered in constructor order, and a static
 * resource table of one entry. getNumResources and getResource expose that table. main wires every
 * port to null, evaluates placement directives, and then hands the instance to TestSim.testEDIF
 * with FDRE_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDRE_1 UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDRE_1 extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_CE = "CE";
  public static final String P_R  = "R";
  public static final String P_Q  = "Q";

  public FDRE_1(Net D, Net C, Net CE, Net R, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_CE,  0, 1, CE, true);
    addPort(P_R,   0, 1, R, true);
    // Q is registered with 1 as its second argument, unlike the four inputs above, which pass 0.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDRE_1() {
    this(null, null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * Returns 1, because sites_ is declared with a single element.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  /**
   * Only index 0 is in range and returns 4; index 1 or a negative index throws
   * ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) {
      return sites_[index];
  }

  public static void main(String[] args) {
      FDRE_1 sim = new FDRE_1(null, null, null, null, null);
      // Runs the placement directives first, so testEDIF sees an instance whose directives are
      // already evaluated.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDRE_1.edn");
  }
}
