/*
 * View of the netlist top: its name, top cell and libraries.
 */
package com.ellarel.edif2java.edif2sim.netlist;

public interface NetlistRoot {
  public String getName();

  public NetlistCell getCell();

  public Object[] getLibraries();
}
