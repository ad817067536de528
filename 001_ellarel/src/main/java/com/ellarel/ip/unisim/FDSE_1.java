/*
 * Builds a primitive with ports D, C, CE, S and Q and a single static resource entry. The
 * constructor adds the ports in argument order, and the no-argument form connects none of them.
 * getNumResources and getResource expose sites_. main evaluates placement directives and then
 * calls TestSim.testEDIF with FDSE_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDSE_1 UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDSE_1 extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_CE = "CE";
  public static final String P_S  = "S";
  public static final String P_Q  = "Q";

  public FDSE_1(Net D, Net C, Net CE, Net S, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_CE,  0, 1, CE, true);
    addPort(P_S,   0, 1, S, true);
    // Q is added with 1 as its second argument, while D, C, CE and S use 0.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDSE_1() {
    this(null, null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * Returns 1, because sites_ holds one element.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  /**
   * Only index 0 is in range and returns 4; larger indexes throw ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) {
      return sites_[index];
  }

  public static void main(String[] args) {
      FDSE_1 sim = new FDSE_1(null, null, null, null, null);
      // Placement directives are evaluated first, then the EDIF test runs.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDSE_1.edn");
  }
}
