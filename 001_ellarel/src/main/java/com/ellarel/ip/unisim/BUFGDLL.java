package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Simulation model for General clock buffer, 
 * general clock buffer associated with DLL
 */
public final class BUFGDLL extends UnisimPrim {
  /**
   * Port names double as the keys passed to addPort, so a change here renames the port in the
   * generated EDIF.
   */
  public static final String P_I = "I";  // port names
  public static final String P_O = "O";

  /**
   * Either net may be null; the no-argument constructor and main build an unconnected instance
   * that way.
   */
  public BUFGDLL(Net I, Net O) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_I, 0, 1, I, true);
    addPort(P_O, 1, 1, O, true);
    // Valid X and Y sites must be put in.
    getPlaceInfo().hasValidRloc(false);
  }

  public BUFGDLL() {
    this(null, null);
  }

  // resource sites claimed by this unisim
  private static final int[] sites_ = {19, 20, 18};
  /**
   * Counts the entries in sites_, so adding a site code raises this count with no other change.
   */
  public int getNumResources() {
    return sites_.length;
  }
  /**
   * Throws ArrayIndexOutOfBoundsException unless i is 0, 1 or 2.
   */
  public int getResource(int i) {
    return sites_[i];
  }

  // validate that the edn output is correct
  // non-gui interface
  public static void main(String[] args) {
    BUFGDLL sim = new BUFGDLL(null, null);
    // Placement directives are evaluated before the EDIF check so the written netlist reflects
    // them.
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "BUFGDLL.edn");
  }
}
