package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Simulation model for High-Frequency First-Order Digital Locked Loop
 */
public final class CLKDLLHF extends UnisimPrim {
  /**
   * A subset of the CLKDLL ports, with CLK90, CLK270 and CLK2X left out.
   */
  public static final String P_CLKIN = "CLKIN";  // port names
  public static final String P_CLKFB = "CLKFB";
  public static final String P_RST = "RST";
  public static final String P_CLK0 = "CLK0";
  public static final String P_CLK180 = "CLK180";
  public static final String P_CLKDV = "CLKDV";
  public static final String P_LOCKED = "LOCKED";

  /**
   * Seven nets, three inputs then four outputs; all share type Net, so the order is not checked by
   * the compiler.
   */
  public CLKDLLHF(Net CLKIN, Net CLKFB, Net RST, Net CLK0, Net CLK180, Net CLKDV, Net LOCKED) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_CLKIN, 0, 1, CLKIN, true);
    addPort(P_CLKFB, 0, 1, CLKFB, true);
    addPort(P_RST, 0, 1, RST, true);
    // Output ports start here, each added with index 1.
    addPort(P_CLK0, 1, 1, CLK0, true);
    addPort(P_CLK180, 1, 1, CLK180, true);
    addPort(P_CLKDV, 1, 1, CLKDV, true);
    addPort(P_LOCKED, 1, 1, LOCKED, true);
    // Valid X and Y sites must be put in.
    getPlaceInfo().hasValidRloc(false);
  }

  public CLKDLLHF() {
    this(null, null, null, null, null, null, null);
  }

  // resource sites claimed by this unisim
  private static final int[] sites_ = {21};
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
    CLKDLLHF sim = new CLKDLLHF(null, null, null, null, null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "CLKDLLHF.edn");
  }
}
