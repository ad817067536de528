/*
 * Declares a 16 x 1 RAM primitive with data, write-enable and clock inputs, two four-bit address
 * groups (A0–A3 and DPRA0–DPRA3) and two outputs, SPO and DPO, along with its initial contents and
 * its resource use per device family. Every constructor ends in the String-first one, which
 * registers all thirteen ports and stores the init text only after LUT4.getHexInitString has
 * normalised it. The resource tables are static arrays built once, and getNumResources and
 * getResourceInformation choose between them by family. main builds unconnected instances and
 * checks their EDIF output against reference files.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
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
public final class RAM16X1D_1 extends UnisimPrim implements InitString {

  /**
   * Pin names under which addPort registers each port of the primitive.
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

  public RAM16X1D_1(String init,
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
    // SPO and DPO are the only ports registered with direction 1, the outputs; the eleven before
    // them are inputs.
    addPort(P_SPO,  1, 1, SPO,  true);
    addPort(P_DPO,  1, 1, DPO,  true);
    // The raw init text is not kept: only what LUT4.getHexInitString returns is stored, and
    // getInitString later hands back that value.
    init_ = com.ellarel.ip.unisim.LUT4.getHexInitString(init);
  }
  public RAM16X1D_1(Net D,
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
    // Supplies "0x0000" as the contents and forwards every net unchanged.
    this("0x0000", 
             D, WE, WCLK,
             A0, A1, A2, A3,
             DPRA0, DPRA1, DPRA2, DPRA3,
             SPO, DPO);
  }  
  
  public RAM16X1D_1() {
    // Thirteen arguments match only the Net-only constructor, not the fourteen-parameter
    // String-first one, so this instance starts with "0x0000".
    this((Net) null, null, null,
         null, null, null, null,
         null, null, null, null,
         null, null);
  }
  
  // "InitString"
  private String init_;

  /**
   * Returns the string as normalised by com.ellarel.ip.unisim.LUT4.getHexInitString, not as it was passed in.
   */
  public String getInitString() { return init_; }

  /**
   * Runs the same normalisation as the constructor, so init_ holds the same form whichever path
   * set it.
   */
  public void setInitString(String init) { 
    init_ = com.ellarel.ip.unisim.LUT4.getHexInitString(init); 
  }

  //-- Implementation -----------------------------------------------------
  private static final Resource[] virtexResources  = new Resource[2];
  /**
   * Each table holds two entries, filled once by the static block below; every instance returns
   * these same Resource objects.
   */
  private static final Resource[] virtex2Resources = new Resource[2];
  static {
    virtexResources[0]  = new Resource(1, 0, 0);
    virtexResources[1]  = new Resource(2, 0, 0);
    virtex2Resources[0] = new Resource(0, 0, 0);
    virtex2Resources[1] = new Resource(0, 1, 0);
  }

  /**
   * The tests run in order and the first match wins: families derived from 17000 or 18000 use
   * virtexResources, then 15000 uses virtex2Resources, then 13000 uses virtexResources again. Any
   * other family throws BadArgumentException instead of returning 0, and a supported family always
   * gets 2.
   */
  public int getNumResources(int family) {
    if (Family.derived(family, 17000) || Family.derived(family, 18000)) {
      return virtexResources.length;
    }else if (Family.derived(family, 15000)) {
      return virtex2Resources.length;
    }else if (Family.derived(family, 13000)) {
      return virtexResources.length;
    }else{
      throw new BadArgumentException("RAM16X1D_1","getNumResources","family",family);
    }
  }

  /**
   * Chooses the table the same way as getNumResources. res is not range-checked, so only 0 and 1
   * are valid and any other index throws ArrayIndexOutOfBoundsException. For example, a family
   * derived from 15000 with res 1 returns the Resource(0, 1, 0) entry.
   */
  public Resource getResourceInformation(int family, int res) {
    if (Family.derived(family, 17000) || Family.derived(family, 18000)) {
      return virtexResources[res];
    }else if (Family.derived(family, 15000)) {
      return virtex2Resources[res];
    }else if (Family.derived(family, 13000)) {
      return virtexResources[res];
    }else{
      throw new BadArgumentException("RAM16X1D_1","getResourceInformation","family",family);
    }
  }

  // -- Testing -----------------------------------------------------------
  public static void main(String[] args) {
    String init="0x0011";
    // Exactly one argument replaces the test contents; any other argument count keeps "0x0011".
    if (args.length == 1) init = args[0];
    RAM16X1D_1 sim = new RAM16X1D_1(init, null, null, null, null, null, null, null, null, null,
                                      null, null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "RAM16X1D_1_0011.edn");
    // Thirteen nulls reach the Net-only constructor, so this case checks the default "0x0000"
    // contents against the _0000 reference.
    sim = new RAM16X1D_1(null, null, null, null, null, null, null, null, null, null, null,
                           null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "RAM16X1D_1_0000.edn");
  }

}
