package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Simulation model for First-Order Digital Locked Loop
 */
public final class CLKDLL extends UnisimPrim {
  /**
   * CLKIN, CLKFB and RST are added with index 0; the seven clock and LOCKED ports are added with
   * index 1.
   */
  public static final String P_CLKIN = "CLKIN";  // port names
  public static final String P_CLKFB = "CLKFB";
  public static final String P_RST = "RST";
  public static final String P_CLK0 = "CLK0";
  public static final String P_CLK90 = "CLK90";
  public static final String P_CLK180 = "CLK180";
  public static final String P_CLK270 = "CLK270";
  public static final String P_CLK2X = "CLK2X";
  public static final String P_CLKDV = "CLKDV";
  public static final String P_LOCKED = "LOCKED";

  /**
   * Ten nets in declaration order; passing them in another order connects the wrong ports, since
   * all share type Net.
   */
  public CLKDLL(Net CLKIN, Net CLKFB, Net RST, Net CLK0, Net CLK90, Net CLK180, Net CLK270, Net CLK2X, Net CLKDV,
                Net LOCKED) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_CLKIN, 0, 1, CLKIN, true);
    addPort(P_CLKFB, 0, 1, CLKFB, true);
    addPort(P_RST, 0, 1, RST, true);
    // Output ports start here, each added with index 1 and width 1.
    addPort(P_CLK0, 1, 1, CLK0, true);
    addPort(P_CLK90, 1, 1, CLK90, true);
    addPort(P_CLK180, 1, 1, CLK180, true);
    addPort(P_CLK270, 1, 1, CLK270, true);
    addPort(P_CLK2X, 1, 1, CLK2X, true);
    addPort(P_CLKDV, 1, 1, CLKDV, true);
    addPort(P_LOCKED, 1, 1, LOCKED, true);
    // Valid X and Y sites must be put in.
    getPlaceInfo().hasValidRloc(false);
  }

  public CLKDLL() {
    this(null, null, null, null, null, null, null, null, null, null);
  }

  // resource sites claimed by this unisim
  private static final int[] sites_ = {20};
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
    // All ten nets are null, the same as the no-argument constructor.
    CLKDLL sim = new CLKDLL(null, null, null, null, null, null, null, null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "CLKDLL.edn");
  }
}
