/*
 * Declares a 16-word RAM primitive with four data inputs D0–D3, four outputs O0–O3, address bits
 * A0–A3, a write clock and a write enable, and no init contents. The fourteen-Net constructor
 * registers the ports in parameter order, outputs first, and the no-argument form passes null for
 * all of them. Resource queries return 0 and null for any family. main switches on debug messages,
 * evaluates placement directives on an unconnected instance, then compares its EDIF with
 * RAM16X4S.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/* RAM16X4S.java
 */

/**
 * Verilog RAM16X4S does not have any parameters
 */
public final class RAM16X4S extends UnisimPrim {

  public static final String P_O0="O0";
  public static final String P_O1="O1";
  public static final String P_O2="O2";
  public static final String P_O3="O3";
  public static final String P_A0="A0";
  public static final String P_A1="A1";
  public static final String P_A2="A2";
  public static final String P_A3="A3";
  public static final String P_D0="D0";
  public static final String P_D1="D1";
  public static final String P_D2="D2";
  public static final String P_D3="D3";
  public static final String P_WCLK="WCLK";
  public static final String P_WE="WE";

  public RAM16X4S(Net O0,
                  Net O1,
                  Net O2,
                  Net O3,
                  Net A0,
                  Net A1,
                  Net A2,
                  Net A3,
                  Net D0,
                  Net D1,
                  Net D2,
                  Net D3,
                  Net WCLK,
                  Net WE) {
    // direction: 0 = input, 1 = output
    addPort(P_O0,1,1,O0,true);
    // O0–O3 are the only ports with direction 1; all ten ports that follow are inputs.
    addPort(P_O1,1,1,O1,true);
    addPort(P_O2,1,1,O2,true);
    addPort(P_O3,1,1,O3,true);
    addPort(P_A0,0,1,A0,true);
    addPort(P_A1,0,1,A1,true);
    addPort(P_A2,0,1,A2,true);
    addPort(P_A3,0,1,A3,true);
    addPort(P_D0,0,1,D0,true);
    addPort(P_D1,0,1,D1,true);
    addPort(P_D2,0,1,D2,true);
    addPort(P_D3,0,1,D3,true);
    addPort(P_WCLK,0,1,WCLK,true);
    addPort(P_WE,0,1,WE,true);
  }

  public RAM16X4S() {
    // Fourteen nulls, one per port, match the only fourteen-parameter constructor.
    this(null,null,null,null,null,null,null,null,null,null,null,null,null,null);
  }

  /**
   * Reports no resources for any family value, supported or not.
   */
  public final int getNumResources(int family) {
    return 0;
  }

  /**
   * Always null; with getNumResources returning 0, no index is in range.
   */
  public final Resource getResourceInformation(int family,
                                               int i) {
    return null;
  }

  // ---------------------------------------


  // A main test method
  public static void main(String[] args) {
    MessageManager.enableDebug();
    // The instance is built with every net null, so the EDIF check covers only the cell and its
    // port declarations.
    RAM16X4S sim = new RAM16X4S();
    
    sim.getPlaceInfo().evalPlacementDirectives();
    
    TestSim.testEDIF(sim,"RAM16X4S.edn");
  }
  
}
