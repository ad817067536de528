/*
 * Builds a primitive with ports D, C, CE, R, S and Q and a fixed resource table of one entry. The
 * constructor adds the ports in argument order, and the no-argument form leaves all six
 * unconnected. The resource getters index sites_. main evaluates placement directives and then
 * calls TestSim.testEDIF with FDRSE_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implementation of the FDRSE_1 UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FDRSE_1 extends UnisimPrim {
  // Ports
  public static final String P_D  = "D";
  public static final String P_C  = "C";
  public static final String P_CE = "CE";
  public static final String P_R  = "R";
  public static final String P_S  = "S";
  public static final String P_Q  = "Q";

  public FDRSE_1(Net D, Net C, Net CE, Net R, Net S, Net Q) {
    addPort(P_D,   0, 1, D, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_CE,  0, 1, CE, true);
    addPort(P_R,   0, 1, R, true);
    addPort(P_S,   0, 1, S, true);
    // Q differs from the inputs only in passing 1 rather than 0 as the second argument.
    addPort(P_Q,   1, 1, Q, true);
  }
  
  public FDRSE_1() {
    // Six nulls are passed, matching the six nets the full constructor takes.
    this(null, null, null, null, null, null);
  }
  
  // RESOURCE COMPUTATION  
  private static final int sites_[] = {
      4,
      
  };
  
  /**
   * Always 1, since sites_ holds one value.
   */
  public int getNumResources() {
	  return sites_.length;
  }
  
  /**
   * Valid only for index 0, which returns 4; larger or negative indexes throw
   * ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) {
      return sites_[index];
  }

  public static void main(String[] args) {
      FDRSE_1 sim = new FDRSE_1(null, null, null, null, null, null);
      // Evaluating the directives first means testEDIF works on the placed instance.
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FDRSE_1.edn");
  }
}
