/*
 * Declares a primitive with nine ports and no reported resources. The constructor registers
 * bus_reset, done, ghigh_b, gsr, gts_b and gwe with 1 as the second addPort argument, and cclk,
 * por and shutdown with 0. The family-based resource methods return constants: zero resources and
 * null information. main enables debug messages, builds an instance with every net null, evaluates
 * placement directives, and then runs TestSim.testEDIF against FPGA_startup.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Implementation of the FPGA_startup UniSim primitive that supplies
 * resource computation.
 *
 */
public final class FPGA_startup extends UnisimPrim {
  // Ports
  public static final String P_bus_reset  = "bus_reset";
  public static final String P_done  = "done";
  public static final String P_ghigh_b  = "ghigh_b";
  public static final String P_gsr  = "gsr";
  public static final String P_gts_b  = "gts_b";
  public static final String P_gwe  = "gwe";
  public static final String P_cclk  = "cclk";
  public static final String P_por  = "por";
  public static final String P_shutdown  = "shutdown";

  public FPGA_startup(Net bus_reset, Net done, Net ghigh_b, Net gsr, Net gts_b, Net gwe, Net cclk, Net por, Net shutdown) {
    // The first six ports all pass 1 as the second argument, which sets them apart from the last
    // three.
    addPort(P_bus_reset,   1,  1, bus_reset, true);
    addPort(P_done,   1,  1, done, true);
    addPort(P_ghigh_b,   1,  1, ghigh_b, true);
    addPort(P_gsr,   1,  1, gsr, true);
    addPort(P_gts_b,   1,  1, gts_b, true);
    addPort(P_gwe,   1,  1, gwe, true);
    // cclk, por and shutdown are the only ports here added with 0 as the second argument.
    addPort(P_cclk,   0,  1, cclk, true);
    addPort(P_por,   0,  1, por, true);
    addPort(P_shutdown,   0,  1, shutdown, true);
  }
  
  public FPGA_startup() {
    // Passes nine nulls, one for each constructor parameter in declaration order.
    this(null, null, null, null, null, null, null, null, null);
  }
    
  // RESOURCE COMPUTATION
  public final int getNumResources(int family)
  {
	  // Reports 0 resources for any family value.
	  return 0;
  }

  public final Resource getResourceInformation(int family, int index)
  {   
	  // Returns null for any family and index, so the result must be checked before use.
	  return null;
  }
  
  public static void main(String[] args) {
      // Debug messages are enabled before the instance is created and tested.
      MessageManager.enableDebug();
      FPGA_startup sim = new FPGA_startup();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "FPGA_startup.edn");
  }
}
