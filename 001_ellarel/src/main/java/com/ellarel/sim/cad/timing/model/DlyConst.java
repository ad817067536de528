/*
 * Integer codes shared across the timing model. The groups reuse the same small values, so a code
 * only has meaning inside its own group. For example, 1 is MINIMUM, IOPATH, RISING, RISINGEDGE,
 * SETUP, PATHCONSTRAINT, MS and INV.
 */
package com.ellarel.sim.cad.timing.model;

public class DlyConst {

  /**
   * 0 is the default constraint type, and as a polarity it makes MaxDelay derive the sense from an
   * equation.
   */
  public static final int UNDEFINED = 0;
  public static final int MINIMUM = 1;
  public static final int TYPICAL = 2;
  public static final int MAXIMUM = 3;

  // delay types
  public static final int IOPATH = 1;
  public static final int INTCONNECT = 2;

  // edge states
  public static final int RISING = 1;
  public static final int FALLING = 2;
  public static final int HIGHIMP = 3;

  // edge types
  public static final int RISINGEDGE = 1;
  public static final int FALLINGEDGE = 2;

  // check types
  public static final int SETUP = 1;
  public static final int HOLD = 2;
  public static final int RECOVERY = 3;
  public static final int SKEW = 4;
  public static final int PERIOD = 5;

  // Timespec
  public static final int PATHCONSTRAINT = 1;
  public static final int PERIODCONSTRAINT = 2;
  public static final int SKEWCONSTRAINT = 3;


  // Time units
  public static final int MS = 1;
  public static final int NS = 2;
  public static final int PS = 3;

  //Timing Sense
  public static final int INV = 1;
  public static final int NONINV = 2;
  public static final int BOTH = 3;
}
