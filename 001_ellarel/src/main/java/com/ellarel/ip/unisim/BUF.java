package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Simulation model for implementing a generic, feed-through buffer.
 * Can NOT be placed
 */
public final class BUF extends UnisimPrim {
  public static final String P_I = "I";
  public static final String P_O = "O";
  
  /**
   * Convenient constructor for instantiating the BUF model.
   * @param I Input pin
   * @param O Output pin
   */
  public BUF(Net I, Net O) {
    addPort(P_I, 0, 1, I, true);
    addPort(P_O, 1, 1, O, true);
    // No valid relative location, in line with the class note that it cannot be placed.
    getPlaceInfo().hasValidRloc(false);
  }

  /**
   * Default constructor for instantiating the BUF model.
   */
  public BUF() {
    this(null, null);
  }

  /**
   * Empty site list, so there are no resources and getResource always throws.
   */
  private static final int[] sites_ = { };

  public int getNumResources() {
    return sites_.length;
  }

  /**
   * Index must be in [0, getNumResources()); none is valid here.
   */
  public int getResource(int index) {
    return sites_[index];
  }

  public static void main(String[] args) {
    BUF model = new BUF(null, null);
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BUF.edn");
  }
}
