/*
 * Declares a primitive with one port, O, and no site resources. Its main builds an instance with a
 * null net and runs it through placement evaluation and the EDIF test.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;


public final class TOC extends UnisimPrim {
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_O="O";
  

  /**
   * O is added with 1 as addPort's second argument, the value the other primitives here use for
   * ports named as outputs. The net may be null.
   */
  public TOC(Net O)
    { addPort(P_O,1,1,O,true);
    }
  public TOC()
    { this(null); }

  
  /**
   * Zero resources keep UnisimPrim's throwing default out of reach.
   */
  public final int getNumResources(int family) { return 0; }
  public final Resource getResourceInformation(int family, int index)
    { return null; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    MessageManager.enableDebug();
    TOC sim=new TOC();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"TOC.edn");
  }
}
