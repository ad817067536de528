package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Provides access from user to the internal JTAG BSCAN system.
 */
public final class BSCAN_VIRTEX2 extends UnisimPrim {
  /**
   * Port name strings in constructor parameter order, the same set as BSCAN_VIRTEX.
   */
  public static final String P_RESET = "RESET";
  public static final String P_UPDATE = "UPDATE";
  public static final String P_SHIFT = "SHIFT";
  public static final String P_DRCK1 = "DRCK1";
  public static final String P_DRCK2 = "DRCK2";
  public static final String P_SEL1 = "SEL1";
  public static final String P_SEL2 = "SEL2";
  public static final String P_TDI = "TDI";
  public static final String P_TDO1 = "TDO1";
  public static final String P_TDO2 = "TDO2";
  
  /**
   * Convenient constructor for instantiating the BSCAN_VIRTEX2 model.
   * @param RESET TAP controller is in its Test-Logic-Reset State
   * @param UPDATE In Update-<r/d> state of boundary scan TAP controller
   * @param SHIFT Data is being shifted out of TDO
   * @param DRCK1 Serial clock for USER1 instruction
   * @param DRCK2 Serial clock for USER2 instruction
   * @param SEL1 USER1 instruction being executed
   * @param SEL2 USER2 instruction being executed
   * @param TDI Data input pin
   * @param TDO1 Data output for USER1 instruction
   * @param TDO2 Data output for USER2 instruction
   */
  public BSCAN_VIRTEX2(Net RESET, Net UPDATE, Net SHIFT, Net DRCK1, Net DRCK2, Net SEL1, Net SEL2,
                       Net TDI, Net TDO1, Net TDO2) {
    // Ten single-bit ports; TDO1 and TDO2 use direction argument 0, the rest 1.
    addPort(P_RESET, 1, 1, RESET, true);
    addPort(P_UPDATE, 1, 1, UPDATE, true);
    addPort(P_SHIFT, 1, 1, SHIFT, true);
    addPort(P_DRCK1, 1, 1, DRCK1, true);
    addPort(P_DRCK2, 1, 1, DRCK2, true);
    addPort(P_SEL1, 1, 1, SEL1, true);
    addPort(P_SEL2, 1, 1, SEL2, true);
    addPort(P_TDI, 1, 1, TDI, true);
    addPort(P_TDO1, 0, 1, TDO1, true);
    addPort(P_TDO2, 0, 1, TDO2, true);
    // Marks the placement info as having no valid relative location for this model.
    getPlaceInfo().hasValidRloc(false);
  }

  /**
   * Default constructor for instantiating the BSCAN_VIRTEX2 model.
   */
  public BSCAN_VIRTEX2() {
    this(null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * Empty site list: getNumResources returns 0 and every getResource index is out of bounds.
   */
  private static final int[] sites_ = { };

  public int getNumResources() {
    return sites_.length;
  }

  /**
   * Index must lie in [0, getNumResources()); none does here.
   */
  public int getResource(int index) {
    return sites_[index];
  }

  public static void main(String[] args) {
    BSCAN_VIRTEX2 model = new BSCAN_VIRTEX2(null, null, null, null, null, null, null, null, null,
                                            null);
    // Family is set to "virtex2" before placement directives are evaluated.
    model.getPlaceInfo().setFamily("virtex2");
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BSCAN_VIRTEX2.edn");
  }
}
