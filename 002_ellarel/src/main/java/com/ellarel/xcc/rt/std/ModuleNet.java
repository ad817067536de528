package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Sim;

/** Net extension that correctly deals with HDL netlist
 */
public class ModuleNet extends Net {

  /**
   * Shared unsynchronized counter; names are unique only while access stays single-threaded.
   */
  private static int netNameCounter = 0 ;

  /**
   * Create a new unique net name
   * @return Unique net name
   */
  public static String newNetName() {
    return "ModuleNet_" + netNameCounter++ ;
  }

  private Object netObj ;

  /**
   * Constructor
   * @param name Name of net
   * @param width Width of net
   * @param parent Module owner
   */
  protected ModuleNet(String name, int width, Sim parent) {
    super(name, width, parent) ;
  }

  /**
   * Swaps in a new net object and returns the previous one.
   */
  Object netObj(Object x) {
    Object y = netObj ;
    netObj = x ;
    return y ;
  }

  /**
   * Bus indices of net
   * @param ndx Index
   * @return Array with bus indices
   */
  public int[] getBusIndices(int ndx) {
    // Throws NullPointerException when netObj was never set, because the error message calls
    // getClass.
    if (netObj instanceof Array)
      return ((Array) netObj).busNdxs(ndx) ;
    else
      throw new SWinconsistency("Net (" + getName() + ") of class ("
                                + netObj.getClass().getName()
                                + ") cannot be indexed as a bus") ;
  }

  /**
   * Is net part of a bus
   * @return Is part of bus
   */
  public boolean isBus() {
    if (netObj != null && (netObj instanceof Array)) {
      return true ;
    } else {
      // Without an Array net object, any net wider than one bit counts as a bus.
      if (getWidth() == 1)
        return false ;
      return true ;
    }
  }

  Object netObj() {
    return netObj ;
  }

}
