/*
 * Declares a three-port primitive (LI, CI, O) that can be placed on one site type. It overrides
 * only the no-argument resource hooks, so the inherited getNumResources(family) and
 * getResourceInformation(family, index) answer for every family from sites_. Its main runs
 * placement evaluation and the EDIF test without enabling debug messages.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;


public final class XORCY extends UnisimPrim {
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_LI="LI";
  public static final String P_CI="CI";
  public static final String P_O="O";
  

  public XORCY(Net LI,
               Net CI,
               Net O)
    { addPort(P_LI,0,1,LI,true);
      addPort(P_CI,0,1,CI,true);
      addPort(P_O,1,1,O,true);
    }
  public XORCY()
    { this(null,null,null); }

  
  // site type codes this primitive can be placed on
  private static final int[] sites_ = {
    10,
  };

  /**
   * With sites_ = {10}, this returns 1, so callers ask for index 0 only.
   */
  public int getNumResources() { return sites_.length; }
  /**
   * An index outside 0..sites_.length-1 throws ArrayIndexOutOfBoundsException; index 0 yields 10,
   * which the base class wraps as Resource(10,0,0).
   */
  public int getResource(int index) { return sites_[index]; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    XORCY sim=new XORCY(null,null,null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"XORCY.edn");
  }
}
