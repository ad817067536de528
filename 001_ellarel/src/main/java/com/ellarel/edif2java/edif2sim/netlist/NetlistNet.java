/*
 * View of a named net and the ports it joins.
 */
package com.ellarel.edif2java.edif2sim.netlist;

public interface NetlistNet {
  public String getName();

  public Object[] getJoinedPorts();
}
