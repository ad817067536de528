package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Simulation model for Divide-By-10 Clock Circuit
 */
public final class CLK_DIV10 extends UnisimPrim {
  /**
   * CLKDV is declared first and is the one port added with index 1.
   */
  public static final String P_CLKDV = "CLKDV";  // port names
  public static final String P_CLKIN = "CLKIN";
   
  public CLK_DIV10(Net CLKDV, Net CLKIN) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_CLKDV, 1, 1, CLKDV, true);
    addPort(P_CLKIN, 0, 1, CLKIN, true);
  }

  public CLK_DIV10() {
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
    CLK_DIV10 sim = new CLK_DIV10();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "CLK_DIV10.edn");
  }
}
