/*
 * Declares a 16-word RAM primitive with an eight-bit data input D, an eight-bit output O, four
 * single address bits, a write clock and a write enable. The constructor registers the ports in
 * parameter order, and the no-argument form leaves all of them unconnected. Resource queries
 * return 0 and null for any family, and main checks an unconnected instance against RAM16X8S.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/* RAM16X8S.java
 */

/**
 * Verilog RAM16X8S does not have any parameters
 */
public final class RAM16X8S extends UnisimPrim {

  public static final String P_O="O";
  public static final String P_A0="A0";
  public static final String P_A1="A1";
  public static final String P_A2="A2";
  public static final String P_A3="A3";
  public static final String P_D="D";
  public static final String P_WCLK="WCLK";
  public static final String P_WE="WE";

  public RAM16X8S(Net O,
                  Net A0,
                  Net A1,
                  Net A2,
                  Net A3,
                  Net D,
                  Net WCLK,
                  Net WE) {
    // direction: 0 = input, 1 = output
    addPort(P_O,1,8,O,true);
    // The address and control ports pass 1 as the third addPort argument, while O and D pass 8, so
    // data moves on eight-wide buses instead of separate pins as in RAM16X4S.
    addPort(P_A0,0,1,A0,true);
    addPort(P_A1,0,1,A1,true);
    addPort(P_A2,0,1,A2,true);
    addPort(P_A3,0,1,A3,true);
    addPort(P_D,0,8,D,true);
    addPort(P_WCLK,0,1,WCLK,true);
    addPort(P_WE,0,1,WE,true);
  }

  public RAM16X8S() {
    // Eight nulls match the only constructor and leave every port unconnected.
    this(null,null,null,null,null,null,null,null);
  }

  /**
   * Returns 0 for every family.
   */
  public final int getNumResources(int family) {
    return 0;
  }

  /**
   * Always null; no index is valid while getNumResources returns 0.
   */
  public final Resource getResourceInformation(int family,
                                               int i) {
    return null;
  }

  // ---------------------------------------


  // A main test method
  public static void main(String[] args) {
    MessageManager.enableDebug();
    RAM16X8S sim = new RAM16X8S();
    
    sim.getPlaceInfo().evalPlacementDirectives();
    
    TestSim.testEDIF(sim,"RAM16X8S.edn");
  }
  
}
