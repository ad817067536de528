package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Simulation model for implementing a configurable clock buffer with a
 * clock enable.
 */
public final class BUFGCE extends UnisimPrim {
  public static final String P_O = "O";
  public static final String P_CE = "CE";
  public static final String P_I = "I";
  
  /**
   * Convenient constructor for instantiating the BUFGCE model.
   * @param O Output connection
   * @param CE Clock enable connection
   * @param I Input connection
   */
  public BUFGCE(Net O, Net CE, Net I) {
    addPort(P_O, 1, 1, O, true);
    addPort(P_CE, 0, 1, CE, true);
    addPort(P_I, 0, 1, I, true);
  }

  /**
   * Default constructor for instantiating the BUFGCE model.
   */
  public BUFGCE() {
    this(null, null, null);
  }

  /**
   * No resources for any family, so getResourceInformation is never reached through a count loop.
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
    BUFGCE model = new BUFGCE();
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BUFGCE.edn");
  }
}
