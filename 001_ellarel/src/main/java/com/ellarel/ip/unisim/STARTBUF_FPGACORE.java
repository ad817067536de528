/*
 * Describes a primitive with one output, GSROUT, and two inputs, CLKIN and GSRIN, and reports no
 * resources. main builds it unconnected and runs the EDIF test on it.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class STARTBUF_FPGACORE extends UnisimPrim {

  public static final String P_GSROUT = "GSROUT";
  public static final String P_CLKIN = "CLKIN";
  public static final String P_GSRIN = "GSRIN";

  public STARTBUF_FPGACORE(Net GSROUT, Net CLKIN, Net GSRIN) {
    // GSROUT is the only port added with 1 as the second argument.
    addPort(P_GSROUT, 1, 1, GSROUT, true);
    addPort(P_CLKIN, 0, 1, CLKIN, true);
    addPort(P_GSRIN, 0, 1, GSRIN, true);
  
  }

  public STARTBUF_FPGACORE() {
    this(null, null, null);
  }

  public final int getNumResources(int family) {
    // Zero for every family, matching the null returned below.
    return 0;
  }

  public final Resource getResourceInformation(int family, int index) {
    return null;
  }

  public static void main(String[] argv) {
    MessageManager.enableDebug();
    STARTBUF_FPGACORE sim = new STARTBUF_FPGACORE();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"STARTBUF_FPGACORE.edn");
  }
}
