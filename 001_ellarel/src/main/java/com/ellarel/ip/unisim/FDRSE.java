/*
 * Declares a six-port primitive (D, C, CE, R, S, Q) with a single static resource entry. The
 * constructor registers each net under its port name in that order. getNumResources and
 * getResource read sites_. main connects nothing, evaluates placement directives, and then tests
 * the instance through TestSim.testEDIF using FDRSE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDRSE UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDRSE extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_CE = "CE";
  public static final String P_R  = "R";
  public static final String P_S  = "S";
  public static final String P_Q  = "Q";

  public FDRSE(Net D, Net C, Net CE, Net R, Net S, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_CE,  0, 1, CE, true);
    addPort(P_R,   0, 1, R, true);
    addPort(P_S,   0, 1, S, true);
    // Q is registered with 1 as its second argument, and the five inputs use 0.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDRSE() {
    // Passes six nulls, one per port, in constructor order.
    this(null, null, null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * Returns 1, the length of the one-element sites_ array.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  /**
   * Index 0 gives 4, and any other index is outside sites_ and throws
   * ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) {
      return sites_[index];
  }

  public static void main(String[] args) {
      FDRSE sim = new FDRSE(null, null, null, null, null, null);
      // The placement directives are evaluated before the instance reaches TestSim.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDRSE.edn");
  }
}
