package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class IBUFG extends UnisimPrim
{
  public final static String P_I = "I";
  public final static String P_O = "O";

  public IBUFG(Net I, Net O)
  {
    addPort(P_I, 0, 1, I, true);
    addPort(P_O, 1, 1, O, true);
    getPlaceInfo().hasValidRloc(false);
  }

  public IBUFG()
  {
    this(null, null);
  }

  private final static int[] sites_ = {19};
  public int getNumResources() { return sites_.length; }
  /**
   * Only index 0 is valid; any other index throws ArrayIndexOutOfBoundsException.
   */
  public int getResource(int i) { return sites_[i]; }

  public static void main(String [] args)
  {
    IBUFG sim = new IBUFG(null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "IBUFG.edn");
  }
}
