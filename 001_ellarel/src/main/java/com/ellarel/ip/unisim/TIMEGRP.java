/*
 * Declares a primitive with no ports and no site resources. Its main runs placement evaluation and
 * the EDIF test on a fresh instance.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.info.Resource;


public final class TIMEGRP extends UnisimPrim {
  
  // -------------------------------------------------------------------------
  // Interface


  public TIMEGRP()
    { }

  
  public final int getNumResources(int family) { return 0; }
  public final Resource getResourceInformation(int family, int index)
    { return null; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    MessageManager.enableDebug();
    TIMEGRP sim=new TIMEGRP();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"TIMEGRP.edn");
  }
}
