/*
 * Declares a four-port primitive (LI, CI, O, LO) with the same single site type as XORCY. The
 * family-taking resource queries are inherited from UnisimPrim and ignore the family, reading only
 * sites_. A main evaluates placement directives on an all-null instance and runs the EDIF test.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;


public final class XORCY_D extends UnisimPrim {
  
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_LI="LI";
  public static final String P_CI="CI";
  public static final String P_O="O";
  public static final String P_LO="LO";
  

  /**
   * LI and CI are added with 0 and the two outputs O and LO with 1 as the second addPort argument;
   * any net may be null.
   */
  public XORCY_D(Net LI,
                 Net CI,
                 Net O,
                 Net LO)
    { addPort(P_LI,0,1,LI,true);
      addPort(P_CI,0,1,CI,true);
      addPort(P_O,1,1,O,true);
      addPort(P_LO,1,1,LO,true);
    }
  public XORCY_D()
    { this(null,null,null,null); }

  
  // site type codes this primitive can be placed on
  private static final int[] sites_ = {
    10,
  };

  /**
   * Returns 1 for the single entry in sites_; UnisimPrim's getNumResources(family) forwards here
   * for every family.
   */
  public int getNumResources() { return sites_.length; }
  /**
   * Index 0 gives 10 and any other index throws ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) { return sites_[index]; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    XORCY_D sim=new XORCY_D(null,null,null,null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"XORCY_D.edn");
  }
}
