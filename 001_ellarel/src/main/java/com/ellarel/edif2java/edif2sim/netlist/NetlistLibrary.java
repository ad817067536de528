/*
 * View of a named library that holds an array of cells.
 */
package com.ellarel.edif2java.edif2sim.netlist;

public interface NetlistLibrary {
  public String getName();

  public Object[] getCells();
}
