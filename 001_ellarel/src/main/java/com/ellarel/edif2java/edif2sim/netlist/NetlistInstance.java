/*
 * View of an instance: its names, referenced cell, property table and whether it is primitive.
 */
package com.ellarel.edif2java.edif2sim.netlist;

import java.util.Hashtable;

public interface NetlistInstance {
  public String getName();

  public String getOtherName();

  public NetlistCell getReference();

  public Hashtable getProperties();

  public boolean isPrimitive();
}
