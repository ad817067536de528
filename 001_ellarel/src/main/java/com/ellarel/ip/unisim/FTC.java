/*
 * Models a primitive with ports Q, C, CLR and T that supplies no resource data. The constructor
 * registers the ports in argument order. Both resource methods return constants regardless of
 * their arguments. main enables debug messages, builds an unconnected instance, evaluates
 * placement directives, and runs TestSim.testEDIF with FTC.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Implementation of the FTC UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FTC extends UnisimPrim {
  // Ports
  public static final String P_Q  = "Q";
  public static final String P_C  = "C";
  public static final String P_CLR  = "CLR";
  public static final String P_T  = "T";

  public FTC(Net Q, Net C, Net CLR, Net T) {
    // Q is the only port added with 1 as its second argument; C, CLR and T use 0.
    addPort(P_Q,   1, 1, Q, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_CLR,   0, 1, CLR, true);
    addPort(P_T,   0, 1, T, true);
  }
  
  public FTC() {
    this(null, null, null, null);
  }
    
  // RESOURCE COMPUTATION
  public final int getNumResources(int family)
  {
	  // Returns 0 for any family, so there is never an index that can be passed on.
	  return 0;
  }

  public final Resource getResourceInformation(int family, int index)
  {   
	  // Always null, so a caller that dereferences the result throws NullPointerException.
	  return null;
  }
  
  public static void main(String[] args) {
      // Debug output is enabled before construction and testing.
      MessageManager.enableDebug();
      FTC sim = new FTC();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FTC.edn");
  }
}
