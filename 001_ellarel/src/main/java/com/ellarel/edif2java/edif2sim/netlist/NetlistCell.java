/*
 * Read-only view of a netlist cell's names, ports, instances and nets.
 */
package com.ellarel.edif2java.edif2sim.netlist;

public interface NetlistCell {
  public String getName();

  public String getViewName();

  public Object[] getPorts();

  public Object[] getInstances();

  public Object[] getNets();
}
