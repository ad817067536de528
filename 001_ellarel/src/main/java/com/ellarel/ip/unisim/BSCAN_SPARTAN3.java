package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Provides access from user to the internal JTAG BSCAN system.
 */
public final class BSCAN_SPARTAN3 extends UnisimPrim {
  /**
   * Port name strings; the same set as BSCAN_FPGACORE, including CAPTURE.
   */
  public static final String P_CAPTURE = "CAPTURE";
  public static final String P_DRCK1 = "DRCK1";
  public static final String P_DRCK2 = "DRCK2";
  public static final String P_RESET = "RESET";
  public static final String P_SEL1 = "SEL1";
  public static final String P_SEL2 = "SEL2";
  public static final String P_SHIFT = "SHIFT";
  public static final String P_TDI = "TDI";
  public static final String P_UPDATE = "UPDATE";
  public static final String P_TDO1 = "TDO1";
  public static final String P_TDO2 = "TDO2";
  
  /**
   * Convenient constructor for instantiating the BSCAN_SPARTAN3 model.
   * @param CAPTURE In capture state of boundary scan TAP controller
   * @param DRCK1 Data register clock for USER1 instruction
   * @param DRCK2 Data register clock for USER2 instruction
   * @param RESET TAP controller in its Test-Logic-Reset State
   * @param SEL1 USER1 instruction being executed
   * @param SEL2 USER2 instruction being executed
   * @param SHIFT Data is being shifted out of TDO
   * @param TDI Data input pin
   * @param UPDATE In Update-<r/d> state of boundary scan TAP controller
   * @param TDO1 Data output for USER1 instruction
   * @param TDO2 Data output for USER2 instruction
   */
  public BSCAN_SPARTAN3(Net CAPTURE, Net DRCK1, Net DRCK2, Net RESET, Net SEL1, Net SEL2, Net SHIFT,
                        Net TDI, Net UPDATE, Net TDO1, Net TDO2) {
    // Eleven single-bit ports in parameter order; TDO1 and TDO2 alone use direction argument 0.
    addPort(P_CAPTURE, 1, 1, CAPTURE, true);
    addPort(P_DRCK1, 1, 1, DRCK1, true);
    addPort(P_DRCK2, 1, 1, DRCK2, true);
    addPort(P_RESET, 1, 1, RESET, true);
    addPort(P_SEL1, 1, 1, SEL1, true);
    addPort(P_SEL2, 1, 1, SEL2, true);
    addPort(P_SHIFT, 1, 1, SHIFT, true);
    addPort(P_TDI, 1, 1, TDI, true);
    addPort(P_UPDATE, 1, 1, UPDATE, true);
    addPort(P_TDO1, 0, 1, TDO1, true);
    addPort(P_TDO2, 0, 1, TDO2, true);
  }

  /**
   * Default constructor for instantiating the BSCAN_SPARTAN3 model.
   */
  public BSCAN_SPARTAN3() {
    // Eleven nulls, one per constructor parameter.
    this(null, null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * Zero resources for every family, so the count guards getResourceInformation.
   */
  public final int getNumResources(int family) {
    return 0;
  }

  public final Resource getResourceInformation(int family, int index) {
    return null;
  }

  /**
   * Standalone check against the named EDIF file using an unconnected instance.
   */
  public static void main(String[] args) {
    MessageManager.enableDebug();
    BSCAN_SPARTAN3 model = new BSCAN_SPARTAN3();
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BSCAN_SPARTAN3.edn");
  }
}
