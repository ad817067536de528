/*
 * Declares a three-port primitive (Q, C, D) that reports no resources for any family. Its resource
 * methods take a family argument and return constants. main enables debug messages, builds an
 * unconnected instance, evaluates placement directives, and then runs TestSim.testEDIF with
 * FD_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Implementation of the FD_1 UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FD_1 extends UnisimPrim {
  // Ports
  public static final String P_Q  = "Q";
  public static final String P_C  = "C";
  public static final String P_D  = "D";

  public FD_1(Net Q, Net C, Net D) {
    // Q is registered first and alone passes 1 as its second argument; C and D pass 0.
    addPort(P_Q,   1, 1, Q, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_D,   0, 1, D, true);
  }
  
  public FD_1() {
    this(null, null, null);
  }
    
  // RESOURCE COMPUTATION
  public final int getNumResources(int family)
  {
	  // Returns 0 whatever family is passed, so callers that loop over the count do no work.
	  return 0;
  }

  public final Resource getResourceInformation(int family, int index)
  {   
	  // Returns null for every family and index, so a caller that dereferences the result gets a
	  // NullPointerException.
	  return null;
  }
  
  public static void main(String[] args) {
      // Debug output is switched on before construction, so messages from building and testing are
      // included.
      MessageManager.enableDebug();
      FD_1 sim = new FD_1();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FD_1.edn");
  }
}
