package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Simulation model for implementing a generic tri-state buffer. When E is active, the output O
 * follows the input I.  When E is Inactive, the output O is in a high impedance state.
 */
public final class BUFE extends UnisimPrim {
  public static final String P_I = "I";
  public static final String P_E = "E";
  public static final String P_O = "O";
  
  /**
   * Convenient constructor for instantiating the BUFE model.
   * @param I Input pin
   * @param E Enable pin
   * @param O Output pin
   */
  public BUFE(Net I, Net E, Net O) {
    addPort(P_I, 0, 1, I, true);
    addPort(P_E, 0, 1, E, true);
    addPort(P_O, 1, 1, O, true);
  }

  /**
   * Default constructor for instantiating the BUFE model.
   */
  public BUFE() {
    this(null, null, null);
  }

  /**
   * A single site code, so getResource(0) returns 22 and getNumResources returns 1.
   */
  private static final int[] sites_ = { 22 };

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
    BUFE model = new BUFE(null, null, null);
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BUFE.edn");
  }
}
