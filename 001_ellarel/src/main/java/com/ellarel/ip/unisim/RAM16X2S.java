/*
 * Declares a 16-word RAM primitive with two data inputs D0 and D1, two outputs O0 and O1, four
 * address bits, a write clock and a write enable, and no init contents. The ten-Net constructor
 * registers the ports in the same order as its parameters, outputs first; the no-argument form
 * leaves them all unconnected. It reports no resources for any family, and main checks an
 * unconnected instance against RAM16X2S.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/* RAM16X2S.java
 */

/**
 * Verilog RAM16X2S does not have any parameters
 */
public final class RAM16X2S extends UnisimPrim {

  public static final String P_O0="O0";
  public static final String P_O1="O1";
  public static final String P_A0="A0";
  public static final String P_A1="A1";
  public static final String P_A2="A2";
  public static final String P_A3="A3";
  public static final String P_D0="D0";
  public static final String P_D1="D1";
  public static final String P_WCLK="WCLK";
  public static final String P_WE="WE";

  public RAM16X2S(Net O0,
                  Net O1,
                  Net A0,
                  Net A1,
                  Net A2,
                  Net A3,
                  Net D0,
                  Net D1,
                  Net WCLK,
                  Net WE) {
    // direction: 0 = input, 1 = output
    addPort(P_O0,1,1,O0,true);
    // O0 and O1 are the outputs (direction 1); every port registered after them is an input.
    addPort(P_O1,1,1,O1,true);
    addPort(P_A0,0,1,A0,true);
    addPort(P_A1,0,1,A1,true);
    addPort(P_A2,0,1,A2,true);
    addPort(P_A3,0,1,A3,true);
    addPort(P_D0,0,1,D0,true);
    addPort(P_D1,0,1,D1,true);
    addPort(P_WCLK,0,1,WCLK,true);
    addPort(P_WE,0,1,WE,true);
  }

  public RAM16X2S() {
    // Ten nulls leave every port unconnected; only one ten-parameter constructor exists, so no
    // overload choice is involved.
    this(null,null,null,null,null,null,null,null,null,null);
  }

  /**
   * Returns 0 for every family, including families that the init-carrying RAMs reject with
   * BadArgumentException.
   */
  public final int getNumResources(int family) {
    return 0;
  }

  /**
   * Returns null for any family and index; since getNumResources reports 0, no index is valid.
   */
  public final Resource getResourceInformation(int family,
                                               int i) {
    return null;
  }

  // ---------------------------------------


  // A main test method
  public static void main(String[] args) {
    // Debug messages are switched on before the instance is built, placed and compared.
    MessageManager.enableDebug();
    RAM16X2S sim = new RAM16X2S();
    
    sim.getPlaceInfo().evalPlacementDirectives();
    
    TestSim.testEDIF(sim,"RAM16X2S.edn");
  }
  
}
