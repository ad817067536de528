/*
 * View of a port's names and direction, coded as IN 0, OUT 1 or IO 2.
 */
package com.ellarel.edif2java.edif2sim.netlist;

public interface NetlistPort {
  public static int IN = 0;
  public static int OUT = 1;
  public static int IO = 2;

  public String getName();

  public String getUnifiedName();

  public String getEdifUnifiedName();

  public int getDirection();
}
