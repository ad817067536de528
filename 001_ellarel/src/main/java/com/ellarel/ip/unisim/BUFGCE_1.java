package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * BUFGCE_1 Resource Model
 */
public final class BUFGCE_1 extends UnisimPrim {
  public static final String P_O = "O";
  public static final String P_CE = "CE";
  public static final String P_I = "I";
  
  /**
   * Convenient constructor for instantiating the BUFGCE_1 model.
   * @param O Pin to GBUF output
   * @param CE Clock enable pin
   * @param I Pin to GBUF input
   */
  public BUFGCE_1(Net O, Net CE, Net I) {
    addPort(P_O, 1, 1, O, true);
    addPort(P_CE, 0, 1, CE, true);
    addPort(P_I, 0, 1, I, true);
  }

  /**
   * Default constructor for instantiating the BUFGCE_1 model.
   */
  public BUFGCE_1() {
    this(null, null, null);
  }

  /**
   * No resources for any family.
   */
  public final int getNumResources(int family) {
    return 0;
  }

  /**
   * Always null, not reached while the count is zero.
   */
  public final Resource getResourceInformation(int family, int index) {
    return null;
  }

  /**
   * Standalone check on an unconnected instance against the named EDIF file.
   */
  public static void main(String[] args) {
    MessageManager.enableDebug();
    BUFGCE_1 model = new BUFGCE_1();
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BUFGCE_1.edn");
  }
}
