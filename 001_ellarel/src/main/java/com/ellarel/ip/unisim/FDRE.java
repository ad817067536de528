/*
 * Declares a simulation primitive with ports D, C, CE, R and Q, plus a fixed one-entry resource
 * table. The constructor registers the ports in order. getNumResources and getResource both read
 * sites_. main builds an unconnected instance, evaluates its placement directives, then passes it
 * to TestSim.testEDIF with FDRE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDRE UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDRE extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_CE = "CE";
  public static final String P_R  = "R";
  public static final String P_Q  = "Q";

  public FDRE(Net D, Net C, Net CE, Net R, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_CE,  0, 1, CE, true);
    addPort(P_R,   0, 1, R, true);
    // Q is the only port registered with 1 as its second argument, while every input passes 0.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDRE() {
    this(null, null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * sites_ has exactly one element, so this returns 1 on every call.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  public int getResource(int index) {
      // Index 0 yields 4, and any other index throws ArrayIndexOutOfBoundsException, since sites_
      // has no bounds check in front of it.
      return sites_[index];
  }

  public static void main(String[] args) {
      FDRE sim = new FDRE(null, null, null, null, null);
      // Placement directives are evaluated before the EDIF test receives the instance.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDRE.edn");
  }
}
