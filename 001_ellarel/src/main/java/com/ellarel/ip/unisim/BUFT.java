package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Simulation model for Tristate Buffer
 */
public final class BUFT extends UnisimPrim {
  /**
   * T is a second input alongside I; only O is added with index 1.
   */
  public static final String P_I = "I";  // port names
  public static final String P_T = "T";
  public static final String P_O = "O";
   
  public BUFT(Net I, Net T, Net O) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_I, 0, 1, I, true);
    addPort(P_T, 0, 1, T, true);
    // The hasValidRloc(false) call below comes after all three ports are added.
    addPort(P_O, 1, 1, O, true);
    // Valid X and Y sites must be put in.
    getPlaceInfo().hasValidRloc(false);
  }

  public BUFT() {
    this(null, null, null);
  }

  // resource sites claimed by this unisim
  private static final int[] sites_ = {22};
  /**
   * One entry in sites_, so this always returns 1.
   */
  public int getNumResources() {
    return sites_.length;
  }
  /**
   * Only i equal to 0 is valid; any other index throws ArrayIndexOutOfBoundsException.
   */
  public int getResource(int i) {
    return sites_[i];
  }

  // validate that the edn output is correct
  // non-gui interface
  public static void main(String[] args) {
    BUFT sim = new BUFT(null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "BUFT.edn");
  }
}
