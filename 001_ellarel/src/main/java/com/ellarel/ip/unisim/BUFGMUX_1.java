package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Simulation model for Global Clock Multiplexor with gate
 */
public final class BUFGMUX_1 extends UnisimPrim {
  /**
   * O is listed first but is the one port added with index 1.
   */
  public static final String P_O = "O";  // port names
  public static final String P_I0 = "I0";
  public static final String P_I1 = "I1";
  public static final String P_S = "S";
   
  public BUFGMUX_1(Net O, Net I0, Net I1, Net S) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_O, 1, 1, O, true);
    addPort(P_I0, 0, 1, I0, true);
    addPort(P_I1, 0, 1, I1, true);
    addPort(P_S, 0, 1, S, true);
  }

  public BUFGMUX_1() {
    this(null, null, null, null);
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
    BUFGMUX_1 sim = new BUFGMUX_1();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "BUFGMUX_1.edn");
  }
}
