/*
 * Describes a primitive with outputs Q and Q15 and address, clock and data inputs, and reports no
 * resources for any family. main builds one with unconnected nets and tests it against an EDIF
 * file.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class SRLC16_1 extends UnisimPrim {

  public static final String P_Q = "Q";
  public static final String P_Q15 = "Q15";
  public static final String P_A0 = "A0";
  public static final String P_A1 = "A1";
  public static final String P_A2 = "A2";
  public static final String P_A3 = "A3";
  public static final String P_CLK = "CLK";
  public static final String P_D = "D";

  public SRLC16_1(Net Q, Net Q15, Net A0, Net A1, Net A2, Net A3, Net CLK, Net D) {
    // Q and Q15 pass 1 as the second argument; the six inputs pass 0.
    addPort(P_Q, 1, 1, Q, true);
    addPort(P_Q15, 1, 1, Q15, true);
    addPort(P_A0, 0, 1, A0, true);
    addPort(P_A1, 0, 1, A1, true);
    addPort(P_A2, 0, 1, A2, true);
    addPort(P_A3, 0, 1, A3, true);
    addPort(P_CLK, 0, 1, CLK, true);
    addPort(P_D, 0, 1, D, true);
  
  }

  public SRLC16_1() {
    this(null, null, null, null, null, null, null, null);
  }

  public final int getNumResources(int family) {
    // Zero for every family value, consistent with the null from getResourceInformation.
    return 0;
  }

  public final Resource getResourceInformation(int family, int index) {
    return null;
  }

  public static void main(String[] argv) {
    MessageManager.enableDebug();
    SRLC16_1 sim = new SRLC16_1();
    // Placement directives are evaluated before the EDIF test runs.
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"SRLC16_1.edn");
  }
}
