/*
 * Declares a primitive with only CLK and GSR ports, both added with 0 as the second addPort
 * argument, and no site resources. Its main builds an instance with null nets, evaluates placement
 * directives and runs the EDIF test on it.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;


public final class STARTUP_FPGACORE extends UnisimPrim {
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_CLK="CLK";
  public static final String P_GSR="GSR";
  

  /**
   * Nets are bound in the order CLK then GSR; either may be null.
   */
  public STARTUP_FPGACORE(Net CLK,
                          Net GSR)
    { addPort(P_CLK,0,1,CLK,true);
      addPort(P_GSR,0,1,GSR,true);
    }
  public STARTUP_FPGACORE()
    { this(null,null); }

  
  /**
   * Reporting zero resources here keeps UnisimPrim's throwing getNumResources() from running.
   */
  public final int getNumResources(int family) { return 0; }
  public final Resource getResourceInformation(int family, int index)
    { return null; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    MessageManager.enableDebug();
    STARTUP_FPGACORE sim=new STARTUP_FPGACORE();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"STARTUP_FPGACORE.edn");
  }
}
