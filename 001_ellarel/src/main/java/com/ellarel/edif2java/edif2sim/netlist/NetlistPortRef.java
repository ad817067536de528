/*
 * View of a reference to a port, giving the resolved port, its instance, name variants and bus
 * index.
 */
package com.ellarel.edif2java.edif2sim.netlist;

import java.util.Vector;

public interface NetlistPortRef {
  public NetlistPort getPort();

  public String getInstance();

  public String getUnifiedName();

  public String getEdifUnifiedName();

  public String getName();

  public Vector getNames(); 

  public String getUnParsedName();

  public String getPortName();

  public int getIndex();
}
