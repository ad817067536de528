package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Simulation model for User to CaptureBlock Interface Block
 */
public final class CAPTURE_VIRTEX extends UnisimPrim {
  /**
   * Both ports are added with index 0; this model has no port with index 1.
   */
  public static final String P_CAP = "CAP";  // port names
  public static final String P_CLK = "CLK";
   
  public CAPTURE_VIRTEX(Net CAP, Net CLK) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_CAP, 0, 1, CAP, true);
    addPort(P_CLK, 0, 1, CLK, true);
  }

  public CAPTURE_VIRTEX() {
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
    CAPTURE_VIRTEX sim = new CAPTURE_VIRTEX();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "CAPTURE_VIRTEX.edn");
  }
}
