/*
 * Transition selectors for the MaxDelay and MinDelay accessors, and CnvUnit, which scales delays
 * to stored longs; 1.5 becomes 1500.
 */
package com.ellarel.sim.cad.timing.model;

public class PathDelayConst {
  public static final int UNDEF = 0;
  public static final int RiseToRise = 1;
  public static final int RiseToFall = 2;
  public static final int FallToRise = 3;
  public static final int FallToFall = 4;
  public static final double CnvUnit = 1000.0;
}
