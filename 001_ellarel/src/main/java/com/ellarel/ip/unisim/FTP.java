/*
 * Defines a primitive with ports Q, C, PRE and T and no reported resources. The constructor
 * registers the ports in order. Both resource methods ignore their arguments and return constants.
 * main enables debug output, builds an unconnected instance, evaluates its placement directives,
 * and then runs TestSim.testEDIF with FTP.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Implementation of the FTP UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FTP extends UnisimPrim {
  // Ports
  public static final String P_Q  = "Q";
  public static final String P_C  = "C";
  public static final String P_PRE  = "PRE";
  public static final String P_T  = "T";

  public FTP(Net Q, Net C, Net PRE, Net T) {
    // Q is added with 1 as its second argument, while C, PRE and T use 0.
    addPort(P_Q,   1, 1, Q, true);
    addPort(P_C,   0, 1, C, true);
    addPort(P_PRE,   0, 1, PRE, true);
    addPort(P_T,   0, 1, T, true);
  }
  
  public FTP() {
    this(null, null, null, null);
  }
    
  // RESOURCE COMPUTATION
  public final int getNumResources(int family)
  {
	  // Returns 0 for every family.
	  return 0;
  }

  public final Resource getResourceInformation(int family, int index)
  {   
	  // Returns null for every family and index, so the result must be checked before use.
	  return null;
  }
  
  public static void main(String[] args) {
      // Debugging is enabled before the instance is built and tested.
      MessageManager.enableDebug();
      FTP sim = new FTP();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FTP.edn");
  }
}
