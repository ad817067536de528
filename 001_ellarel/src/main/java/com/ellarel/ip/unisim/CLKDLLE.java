/*
 * Defines an eleven-port primitive where every port is one bit wide: the eight clock and LOCKED
 * ports get index 1, while CLKFB, CLKIN and RST get index 0. The constructor binds each given net
 * through the inherited addPort, and the no-argument form leaves every net null. The primitive
 * claims no resources for any family. main builds an unconnected instance, evaluates its placement
 * directives, then checks its EDIF output against CLKDLLE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Simulation model for First-Order Digital Locked Loop with Edge-Trigger Clock
 */
public final class CLKDLLE extends UnisimPrim {
  public static final String P_CLK0 = "CLK0";  // port names
  public static final String P_CLK180 = "CLK180";
  public static final String P_CLK270 = "CLK270";
  public static final String P_CLK2X = "CLK2X";
  public static final String P_CLK2X180 = "CLK2X180";
  public static final String P_CLK90 = "CLK90";
  public static final String P_CLKDV = "CLKDV";
  public static final String P_LOCKED = "LOCKED";
  public static final String P_CLKFB = "CLKFB";
  public static final String P_CLKIN = "CLKIN";
  public static final String P_RST = "RST";
   
  /**
   * Nets bind by position, so callers must pass them in this order: outputs first, then CLKFB,
   * CLKIN, RST.
   */
  public CLKDLLE(Net CLK0, Net CLK180, Net CLK270, Net CLK2X, Net CLK2X180, Net CLK90, Net CLKDV, Net LOCKED, Net CLKFB, Net CLKIN, Net RST) {
    super();
    // arguments: name, index, bitwidth, net to connect, whether it's single bit or bussed
    addPort(P_CLK0, 1, 1, CLK0, true);
    addPort(P_CLK180, 1, 1, CLK180, true);
    addPort(P_CLK270, 1, 1, CLK270, true);
    addPort(P_CLK2X, 1, 1, CLK2X, true);
    addPort(P_CLK2X180, 1, 1, CLK2X180, true);
    addPort(P_CLK90, 1, 1, CLK90, true);
    addPort(P_CLKDV, 1, 1, CLKDV, true);
    addPort(P_LOCKED, 1, 1, LOCKED, true);
    addPort(P_CLKFB, 0, 1, CLKFB, true);
    addPort(P_CLKIN, 0, 1, CLKIN, true);
    addPort(P_RST, 0, 1, RST, true);
  }

  public CLKDLLE() {
    this(null, null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * The family argument is ignored, so loops bounded by this count never reach
   * getResourceInformation.
   */
  public final int getNumResources(int family) {
    return 0;
  }

  public final Resource getResourceInformation(int family, int i) {
    return null;
  }

  // validate that the edn output is correct
  // non-gui interface
  public static void main(String[] args) {
    MessageManager.enableDebug();  // use for testing only
    CLKDLLE sim = new CLKDLLE();
    // Runs before testEDIF so the checked output reflects the evaluated directives.
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(
                     sim, "CLKDLLE.edn");
  }
}
