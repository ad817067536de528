package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Simulation model for Global Clock Buffer 
 */
public final class BUFGSR extends UnisimPrim {
  public static final String P_O = "O";  // port names
  public static final String P_I = "I";
   
  public BUFGSR(Net O, Net I) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_O, 1, 1, O, true);
    addPort(P_I, 0, 1, I, true);
  }

  public BUFGSR() {
    this(null, null);
  }

  /**
   * Always 0 for every family, so this model claims no resources.
   */
  public final int getNumResources(int family) {
    return 0;
  }

  /**
   * Always null; callers must not dereference the result.
   */
  public final Resource getResourceInformation(int family, int i) {
    return null;
  }

  // validate that the edn output is correct
  // non-gui interface
  public static void main(String[] args) {
    // Debug messages are switched on for this standalone check only.
    MessageManager.enableDebug();  // use for testing only
    BUFGSR sim = new BUFGSR();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "BUFGSR.edn");
  }
}
