package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Simulation model for Global Clock Buffer 
 */
public final class BUFGP extends UnisimPrim {
  /**
   * Port names double as the keys passed to addPort, so a change here renames the port in the
   * generated EDIF.
   */
  public static final String P_I = "I";  // port names
  public static final String P_O = "O";
   
  public BUFGP(Net I, Net O) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_I, 0, 1, I, true);
    // Unlike BUFGDLL, no hasValidRloc(false) call follows the ports here.
    addPort(P_O, 1, 1, O, true);
  }

  public BUFGP() {
    this(null, null);
  }

  // resource sites claimed by this unisim
  private static final int[] sites_ = {18};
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
    BUFGP sim = new BUFGP(null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "BUFGP.edn");
  }
}
