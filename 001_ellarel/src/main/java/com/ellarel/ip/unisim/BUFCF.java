package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Simulation model for the BUFCF buffer.
 */
public final class BUFCF extends UnisimPrim {
  public static final String P_I = "I";
  public static final String P_O = "O";
  
  /**
   * Convenient constructor for instantiating the BUFCF model.
   * @param I Input pin
   * @param O Output pin
   */
  public BUFCF(Net I, Net O) {
    addPort(P_I, 0, 1, I, true);
    addPort(P_O, 1, 1, O, true);
  }

  /**
   * Default constructor for instantiating the BUFCF model.
   */
  public BUFCF() {
    this(null, null);
  }

  /**
   * A single site code; getNumResources returns 1 and getResource(0) returns 27.
   */
  private static final int[] sites_ = { 27 };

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
    BUFCF model = new BUFCF(null, null);
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BUFCF.edn");
  }
}
