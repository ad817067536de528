/*
 * Describes a primitive with one output O and six single-bit inputs A0 to A5 as ports of a
 * UnisimPrim, and reports no resources for any family. main builds one with unconnected nets and
 * tests it against an EDIF file.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class ROM64X1 extends UnisimPrim {

  public static final String P_O = "O";
  public static final String P_A0 = "A0";
  public static final String P_A1 = "A1";
  public static final String P_A2 = "A2";
  public static final String P_A3 = "A3";
  public static final String P_A4 = "A4";
  public static final String P_A5 = "A5";

  public ROM64X1(Net O, Net A0, Net A1, Net A2,
                 Net A3, Net A4, Net A5) {
    // O is the only port added with 1 as the second argument; the six A inputs all pass 0.
    addPort(P_O, 1, 1, O, true);
    addPort(P_A0, 0, 1, A0, true);
    addPort(P_A1, 0, 1, A1, true);
    addPort(P_A2, 0, 1, A2, true);
    addPort(P_A3, 0, 1, A3, true);
    addPort(P_A4, 0, 1, A4, true);
    addPort(P_A5, 0, 1, A5, true);
  
  }

  public ROM64X1() {
    this(null, null, null, null, null, null, null);
  }

  public final int getNumResources(int family) {
    // Zero for every family value, which matches the null returned by getResourceInformation.
    return 0;
  }

  public final Resource getResourceInformation(int family, int index) {
    return null;
  }

  public static void main(String[] argv) {
    MessageManager.enableDebug();
    ROM64X1 sim = new ROM64X1();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"ROM64X1.edn");
  }
}
