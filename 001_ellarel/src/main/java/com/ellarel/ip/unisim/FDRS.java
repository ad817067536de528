/*
 * Models a primitive with ports D, C, R, S and Q and a one-entry resource table. Construction
 * registers the ports in argument order. The resource getters read the static sites_ array. main
 * builds an instance with null nets, evaluates placement directives, then runs TestSim.testEDIF
 * against FDRS.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDRS UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDRS extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_R  = "R";
  public static final String P_S  = "S";
  public static final String P_Q  = "Q";

  public FDRS(Net D, Net C, Net R, Net S, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_R,   0, 1, R, true);
    addPort(P_S,   0, 1, S, true);
    // Q alone passes 1 as the second addPort argument; D, C, R and S pass 0.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDRS() {
    this(null, null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * The count comes straight from the length of sites_, which is 1.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  /**
   * getResource(0) returns 4, and any index from 1 upward throws ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) {
      return sites_[index];
  }

  public static void main(String[] args) {
      FDRS sim = new FDRS(null, null, null, null, null);
      // Directive evaluation precedes the EDIF comparison.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDRS.edn");
  }
}
