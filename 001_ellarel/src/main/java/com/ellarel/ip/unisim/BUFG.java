package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * This model is for implementing a generic global buffer, such as one driving a clock tree.
 * Valid Rlocs.Found = false
 */
public final class BUFG extends UnisimPrim {
  public static final String P_I = "I";
  public static final String P_O = "O";
  
  /**
   * Convenient constructor for instantiating the BUFG model.
   * @param I Clock buffer input
   * @param O Clock buffer output
   */
  public BUFG(Net I, Net O) {
    addPort(P_I, 0, 1, I, true);
    addPort(P_O, 1, 1, O, true);
    // No valid relative location, matching the class note that valid RLOCs are not found.
    getPlaceInfo().hasValidRloc(false);
  }

  /**
   * Default constructor for instantiating the BUFG model.
   */
  public BUFG() {
    this(null, null);
  }

  /**
   * A single site code; getResource(0) returns 18.
   */
  private static final int[] sites_ = { 18 };

  public int getNumResources() {
    return sites_.length;
  }

  /**
   * Only index 0 is valid; any other index throws ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) {
    return sites_[index];
  }

  public static void main(String[] args) {
    BUFG model = new BUFG(null, null);
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BUFG.edn");
  }
}
