/*
 * Represents a module port whose width and internal net are set later from a wiring data object.
 * The port is created with an initial width; setWidth then installs a new ModuleNet tied to that
 * object, and the object drives bus indexing and the default connection of an unconnected port.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.Port;

/** Extension of Port implementing correct methods for Module interface
 */
public class ModulePort extends Port {

  private Object portObj ;

  protected ModulePort(String name, int width, int dir) {
    super(name, width, dir, true) ;
  }

  /**
   * Needs a parent sim because the new internal net is owned by it. The same object is stored on
   * both the port and its net.
   */
  void setWidth(int width, Object w) {
    if (getParentSim() == null)
      throw new InvalidUsage("Parent SIM of port (" + getName()
                             + ") not expected to be null") ;
    setWidth(width) ;
    setInternNet(new ModuleNet(getName(), width, getParentSim())) ;
    portObj = w ;
    ((ModuleNet) getInternNet()).netObj(w) ;
  }

  public int[] getBusIndices(int ndx) {
    if (portObj instanceof Array)
      return ((Array) portObj).busNdxs(ndx) ;
    else
      throw new SWinconsistency("Port (" + getName() + ") of class ("
                                + portObj.getClass().getName()
                                + ") cannot be indexed as a bus") ;
  }

  public boolean isBus() {
    if (portObj != null && (portObj instanceof Array)) {
      return true ;
    } else {
      if (getWidth() == 1)
        return false ;
      return true ;
    }
  }

  Object portObj() {
    return portObj ;
  }
}
