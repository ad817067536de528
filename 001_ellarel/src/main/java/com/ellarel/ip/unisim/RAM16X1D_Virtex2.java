/*
 * Declares the same thirteen-port 16 x 1 RAM shape as RAM16X1D_1, with write address A0–A3, read
 * address DPRA0–DPRA3 and outputs SPO and DPO, and also reports core properties that name the
 * library cell RAM16X1D. Every constructor ends in the String-first one, which registers the ports
 * and stores init text normalised by LUT4.getHexInitString; setInitString repeats that
 * normalisation. getCoreProperties builds one static property set on first use and then reuses it.
 * The resource tables and the family dispatch match RAM16X1D_1, and main checks a single instance
 * against RAM16X1D.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;

/**
 * <p>
 * This is a look-up-table with a 16 x 1 RAM.
 * 
 * </p>
 */
public final class RAM16X1D_Virtex2 extends UnisimPrim implements InitString {

  /**
   * Pin names under which addPort registers each port.
   */
  public static final String P_D    = "D";
  public static final String P_WE   = "WE";
  public static final String P_WCLK = "WCLK";
  public static final String P_A0   = "A0";
  public static final String P_A1   = "A1";
  public static final String P_A2   = "A2";
  public static final String P_A3   = "A3";
  public static final String P_DPRA0 = "DPRA0";
  public static final String P_DPRA1 = "DPRA1";
  public static final String P_DPRA2 = "DPRA2";
  public static final String P_DPRA3 = "DPRA3";
  public static final String P_SPO  = "SPO";
  public static final String P_DPO  = "DPO";

  public RAM16X1D_Virtex2(String init,
                    Net D,
                    Net WE,
                    Net WCLK,
                    Net A0,
                    Net A1, 
                    Net A2,
                    Net A3,
                    Net DPRA0,
                    Net DPRA1,
                    Net DPRA2,
                    Net DPRA3,
                    Net SPO,
                    Net DPO) {
    // direction: 0 = input, 1 = output
    addPort(P_D,    0, 1, D,    true);
    addPort(P_WE,   0, 1, WE,   true);
    addPort(P_WCLK, 0, 1, WCLK, true);
    addPort(P_A0,   0, 1, A0,   true);
    addPort(P_A1,   0, 1, A1,   true);
    addPort(P_A2,   0, 1, A2,   true);
    addPort(P_A3,   0, 1, A3,   true);
    addPort(P_DPRA0,0, 1, DPRA0,true);
    addPort(P_DPRA1,0, 1, DPRA1,true);
    addPort(P_DPRA2,0, 1, DPRA2,true);
    addPort(P_DPRA3,0, 1, DPRA3,true);
    // SPO and DPO are the only outputs (direction 1); every port before them is an input.
    addPort(P_SPO,  1, 1, SPO,  true);
    addPort(P_DPO,  1, 1, DPO,  true);
    // Only the normalised init from LUT4.getHexInitString is kept, so getInitString never returns
    // the caller's raw text.
    init_ = com.ellarel.ip.unisim.LUT4.getHexInitString(init);
  }
  public RAM16X1D_Virtex2(Net D,
                    Net WE,
                    Net WCLK,
                    Net A0,
                    Net A1, 
                    Net A2,
                    Net A3,
                    Net DPRA0,
                    Net DPRA1,
                    Net DPRA2,
                    Net DPRA3,
                    Net SPO,
                    Net DPO) {
    // Supplies "0x0000" as the contents and passes the nets through unchanged.
    this("0x0000", 
             D, WE, WCLK,
             A0, A1, A2, A3,
             DPRA0, DPRA1, DPRA2, DPRA3,
             SPO, DPO);
  }  
  
  public RAM16X1D_Virtex2() {
    // Thirteen arguments can match only the Net-only constructor, so the no-argument form also
    // starts at "0x0000".
    this((Net) null, null, null,
         null, null, null, null,
         null, null, null, null,
         null, null);
  }
  
  // "CoreProperties"
  private static CoreProperties staticCoreProperties = null;

  /**
   * The set is built once, on the first call from any instance, from a CoreProperties based on the
   * parent's properties, with ulprimitive set to true and ulibname set to "RAM16X1D". Because the
   * result lives in a static field, every later call on every instance returns that same object,
   * and later changes to the parent's properties are not seen.
   */
  public CoreProperties getCoreProperties() {
    if (staticCoreProperties == null) {
      staticCoreProperties = new CoreProperties(super.getCoreProperties());
      staticCoreProperties.addProperty("ulprimitive",true);
      staticCoreProperties.addProperty("ulibname","RAM16X1D");
    }
    return staticCoreProperties;
  }
  
  // "InitString"
  private String init_;

  /**
   * Returns the normalised form produced by com.ellarel.ip.unisim.LUT4.getHexInitString.
   */
  public String getInitString() { return init_; }

  /**
   * Same normalisation as the constructor, so both ways of setting init_ store the same form.
   */
  public void setInitString(String init) { 
    init_ = com.ellarel.ip.unisim.LUT4.getHexInitString(init); 
  }

  //-- Implementation -----------------------------------------------------
  private static final Resource[] virtexResources  = new Resource[2];
  /**
   * Two shared entries per table, filled once by the static block; callers receive these same
   * Resource objects.
   */
  private static final Resource[] virtex2Resources = new Resource[2];
  static {
    virtexResources[0]  = new Resource(1, 0, 0);
    virtexResources[1]  = new Resource(2, 0, 0);
    virtex2Resources[0] = new Resource(0, 0, 0);
    virtex2Resources[1] = new Resource(0, 1, 0);
  }

  /**
   * The first matching test wins: 17000 or 18000 selects virtexResources, 15000 selects
   * virtex2Resources and 13000 selects virtexResources; any other family throws
   * BadArgumentException. Both tables have length 2.
   */
  public int getNumResources(int family) {
    if (Family.derived(family, 17000) || Family.derived(family, 18000)) {
      return virtexResources.length;
    }else if (Family.derived(family, 15000)) {
      return virtex2Resources.length;
    }else if (Family.derived(family, 13000)) {
      return virtexResources.length;
    }else{
      throw new BadArgumentException("RAM16X1D_Virtex2","getNumResources","family",family);
    }
  }

  /**
   * Uses the same family order as getNumResources, with res unchecked: only 0 and 1 are valid, so
   * res 2 throws ArrayIndexOutOfBoundsException. Example: a family derived from 13000 with res 0
   * returns the Resource(1, 0, 0) entry.
   */
  public Resource getResourceInformation(int family, int res) {
    if (Family.derived(family, 17000) || Family.derived(family, 18000)) {
      return virtexResources[res];
    }else if (Family.derived(family, 15000)) {
      return virtex2Resources[res];
    }else if (Family.derived(family, 13000)) {
      return virtexResources[res];
    }else{
      throw new BadArgumentException("RAM16X1D_Virtex2","getResourceInformation","family",family);
    }
  }

  // -- Testing -----------------------------------------------------------
  public static void main(String[] args) {
    String init="0x0011";
    // A single command-line argument overrides the default test contents "0x0011".
    if (args.length == 1) init = args[0];
    RAM16X1D_Virtex2 sim = new RAM16X1D_Virtex2(init, null, null, null, null, null, null, null, null, null,
                                      null, null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    // Only this one instance is checked, with "0x0011" or the supplied contents.
    TestSim.testEDIF(sim, "RAM16X1D.edn");
  }

}
