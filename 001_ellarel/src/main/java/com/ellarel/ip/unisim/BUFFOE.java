package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Dedicated Buffer Resource Model
 * Can NOT be placed
 */
public final class BUFFOE extends UnisimPrim {
  public static final String P_O = "O";
  public static final String P_I = "I";
  
  /**
   * Convenient constructor for instantiating the BUFFOE model.
   * @param O Pin to route signal to TBUF
   * @param I Pin to TBUF
   */
  public BUFFOE(Net O, Net I) {
    addPort(P_O, 1, 1, O, true);
    addPort(P_I, 0, 1, I, true);
  }

  /**
   * Default constructor for instantiating the BUFFOE model.
   */
  public BUFFOE() {
    this(null, null);
  }

  /**
   * Zero resources for any family, consistent with the note that it cannot be placed.
   */
  public final int getNumResources(int family) {
    return 0;
  }

  /**
   * Always null; not reached when callers respect the zero count.
   */
  public final Resource getResourceInformation(int family, int index) {
    return null;
  }

  public static void main(String[] args) {
    MessageManager.enableDebug();
    BUFFOE model = new BUFFOE();
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BUFFOE.edn");
  }
}
