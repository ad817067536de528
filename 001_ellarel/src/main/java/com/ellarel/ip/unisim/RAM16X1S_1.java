/*
 * Declares a 16 x 1 RAM primitive with a data input, write enable, clock, address bits A0–A3 and
 * one output O, along with normalised init contents. Every constructor ends in the String-first
 * one, which registers the eight ports and stores the result of LUT4.getHexInitString;
 * setInitString applies the same step, so init_ always holds normalised text. getNumResources and
 * getResource read a static one-entry site table with no family argument, and main checks two
 * unconnected instances against EDIF reference files.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;

/**
 * <p>
 * This is a look-up-table with a 16 x 1 RAM.
 * 
 * </p>
 */
public final class RAM16X1S_1 extends UnisimPrim implements InitString {

  public static final String P_D    = "D";
  public static final String P_WE   = "WE";
  public static final String P_WCLK = "WCLK";
  public static final String P_A0   = "A0";
  public static final String P_A1   = "A1";
  public static final String P_A2   = "A2";
  public static final String P_A3   = "A3";
  public static final String P_O  = "O";

  public RAM16X1S_1(String init,
                        Net D,
                        Net WE,
                        Net WCLK,
                        Net A0,
                        Net A1, 
                        Net A2,
                        Net A3,
                        Net O) {
    // direction: 0 = input, 1 = output
    addPort(P_D,    0, 1, D,    true);
    addPort(P_WE,  0, 1, WE,  true);
    addPort(P_WCLK, 0, 1, WCLK, true);
    addPort(P_A0,   0, 1, A0,   true);
    addPort(P_A1,   0, 1, A1,   true);
    addPort(P_A2,   0, 1, A2,   true);
    addPort(P_A3,   0, 1, A3,   true);
    // O is the only port with direction 1; the seven ports before it are inputs.
    addPort(P_O,  1, 1, O,  true);
    // Init text is normalised through com.ellarel.ip.unisim.LUT4.getHexInitString.
    init_ = com.ellarel.ip.unisim.LUT4.getHexInitString(init);
  }
  /**
   * Nine null arguments match the String-first constructor, so init is null here, not the "0x0000"
   * default. What com.ellarel.ip.unisim.LUT4.getHexInitString makes of null decides the stored value.
   */
  public RAM16X1S_1() {
    // The first argument is cast to Net and there are eight arguments, so the call resolves to the
    // eight-Net constructor, which passes "0x0000" as the init.
    this((Net) null, null, null, null, null, null, null, null);
  }  
  
  public RAM16X1S_1(Net D,
                        Net WE,
                        Net WCLK,
                        Net A0,
                        Net A1, 
                        Net A2,
                        Net A3,
                        Net O) {
    // Supplies "0x0000" as the contents and forwards every net unchanged.
    this("0x0000", 
             D, WE, WCLK,
             A0, A1, A2, A3,
             O);
  }  
  
  /**
   * One static entry shared by all instances and read through getNumResources and getResource.
   */
  private static final int[] sites_ = {
    2,
  };
  
  // "InitString"
  private String init_;

  public String getInitString() { return init_; }

  public void setInitString(String init) { 
    // Same normalisation as the constructor, so getInitString returns one consistent form.
    init_ = com.ellarel.ip.unisim.LUT4.getHexInitString(init); 
  }

  /**
   * Always 1, since sites_ has a single entry.
   */
  public int getNumResources() { return sites_.length; }

  /**
   * Only index 0 is valid; other indexes throw ArrayIndexOutOfBoundsException.
   */
  public int getResource(int i) { return sites_[i]; }

  // -- Testing -----------------------------------------------------------
  public static void main(String[] args) {
    String init="0x0011";
    // Exactly one argument replaces the test contents "0x0011".
    if (args.length == 1) init = args[0];
    RAM16X1S_1 sim = new RAM16X1S_1(init, null, null, null, null, null, null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "RAM16X1S_1_0011.edn");
    // Eight nulls select the Net-only constructor, so this instance holds "0x0000" and is compared
    // with the _0000 file.
    sim = new RAM16X1S_1(null, null, null, null, null, null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "RAM16X1S_1_0000.edn");
  }
  
}
