/*
 * Stores the minimum delay for each of the four input-to-output transitions as a long, in delay
 * units times CnvUnit. Long.MIN_VALUE marks a transition that has no delay. The record constructor
 * spreads the record's minimum rise and fall delays over the transitions using the record's own
 * polarity. No equation is consulted, so UNDEFINED falls into the BOTH-like default. copy, the
 * accessors and the static min mirror MaxDelay, with the opposite sentinel.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.base.Sim;

public class MinDelay implements Cloneable {

  private long minDelayRiseToRise;
  private long minDelayRiseToFall;
  private long minDelayFallToRise;
  private long minDelayFallToFall;

  /**
   * All four transitions start at the sentinel, so isValid returns false for a default object.
   */
  public MinDelay() {
    minDelayRiseToRise = Long.MIN_VALUE;
    minDelayRiseToFall = Long.MIN_VALUE;
    minDelayFallToRise = Long.MIN_VALUE;
    minDelayFallToFall = Long.MIN_VALUE;
  }

  public MinDelay(Sim sim, TimeRecord dly) {
    if (dly != null) {
      switch (dly.getPolarity()) {
        // An inverting path only has FallToRise and RiseToFall. For example, a min rise of 0.5
        // gives FallToRise 500.
        case DlyConst.INV:
          setMinDelay(PathDelayConst.RiseToRise, Long.MIN_VALUE);
          setMinDelay(PathDelayConst.FallToRise, (long) (PathDelayConst.CnvUnit * dly.getMinRiseDelay()));
          setMinDelay(PathDelayConst.FallToFall, Long.MIN_VALUE);
          setMinDelay(PathDelayConst.RiseToFall, (long) (PathDelayConst.CnvUnit * dly.getMinFallDelay()));
          break;
        case DlyConst.NONINV:
          setMinDelay(PathDelayConst.RiseToRise, (long) (PathDelayConst.CnvUnit * dly.getMinRiseDelay()));
          setMinDelay(PathDelayConst.FallToRise, Long.MIN_VALUE);
          setMinDelay(PathDelayConst.FallToFall, (long) (PathDelayConst.CnvUnit * dly.getMinFallDelay()));
          setMinDelay(PathDelayConst.RiseToFall, Long.MIN_VALUE);
          break;
        case DlyConst.BOTH:
          setMinDelay(PathDelayConst.RiseToRise, (long) (PathDelayConst.CnvUnit * dly.getMinRiseDelay()));
          setMinDelay(PathDelayConst.FallToRise, (long) (PathDelayConst.CnvUnit * dly.getMinRiseDelay()));
          setMinDelay(PathDelayConst.FallToFall, (long) (PathDelayConst.CnvUnit * dly.getMinFallDelay()));
          setMinDelay(PathDelayConst.RiseToFall, (long) (PathDelayConst.CnvUnit * dly.getMinFallDelay()));
          break;
        // UNDEFINED and unknown polarities fill all four transitions, the same as BOTH.
        default:
          setMinDelay(PathDelayConst.RiseToRise, (long) (PathDelayConst.CnvUnit * dly.getMinRiseDelay()));
          setMinDelay(PathDelayConst.FallToRise, (long) (PathDelayConst.CnvUnit * dly.getMinRiseDelay()));
          setMinDelay(PathDelayConst.FallToFall, (long) (PathDelayConst.CnvUnit * dly.getMinFallDelay()));
          setMinDelay(PathDelayConst.RiseToFall, (long) (PathDelayConst.CnvUnit * dly.getMinFallDelay()));
          break;
      }
    }
    else {
      // A null record gives 0 on every transition, which is not the sentinel, so the result counts
      // as valid.
      setMinDelay(PathDelayConst.RiseToRise, 0);
      setMinDelay(PathDelayConst.FallToRise, 0);
      setMinDelay(PathDelayConst.FallToFall, 0);
      setMinDelay(PathDelayConst.RiseToFall, 0);
    }
  }

  /**
   * Overwrites this object's fields in place, which is how Delay.setMinimumDelay keeps its own
   * instance.
   */
  public void copy(MinDelay dly) {
    setMinDelay(PathDelayConst.RiseToRise, dly.getMinDelay(PathDelayConst.RiseToRise));
    setMinDelay(PathDelayConst.FallToRise, dly.getMinDelay(PathDelayConst.FallToRise));
    setMinDelay(PathDelayConst.FallToFall, dly.getMinDelay(PathDelayConst.FallToFall));
    setMinDelay(PathDelayConst.RiseToFall, dly.getMinDelay(PathDelayConst.RiseToFall));
  }

  public long getMinDelay(int type) {
    switch (type) {
      case PathDelayConst.RiseToRise:
        return minDelayRiseToRise;
      case PathDelayConst.RiseToFall:
        return minDelayRiseToFall;
      case PathDelayConst.FallToRise:
        return minDelayFallToRise;
      case PathDelayConst.FallToFall:
        return minDelayFallToFall;
      // Unknown selectors read as 0, and setMinDelay ignores them.
      default:
        return 0;
    }
  }

  public void setMinDelay(int type, long d) {
    switch (type) {
      case PathDelayConst.RiseToRise:
        minDelayRiseToRise = d;
        break;
      case PathDelayConst.RiseToFall:
        minDelayRiseToFall = d;
        break;
      case PathDelayConst.FallToRise:
        minDelayFallToRise = d;
        break;
      case PathDelayConst.FallToFall:
        minDelayFallToFall = d;
        break;
    }
  }

  /**
   * True when at least one of the four fields is zero or more; the sentinel is negative, so it
   * never counts.
   */
  public boolean isValid() {
    return
        (minDelayRiseToRise >= 0 ||
         minDelayRiseToFall >= 0 ||
         minDelayFallToFall >= 0 ||
         minDelayFallToRise >= 0);
  }

  /**
   * All fields are primitives, so the Object.clone copy is independent of the original.
   */
  public Object clone() {
    Object obj = null;
    try {
      obj = super.clone();
    }
    catch (java.lang.CloneNotSupportedException e) {
    }
    return obj;
  }

  /**
   * Long.MIN_VALUE counts as missing. For example, min(sentinel, 3) is 3 and min(2, 3) is 2.
   */
  public static long min(long dly1, long dly2) {
    if (dly1 == Long.MIN_VALUE)
      return dly2;
    if (dly2 == Long.MIN_VALUE)
      return dly1;
    return Math.min(dly1, dly2);
  }

  /**
   * Prints the stored long values without dividing by CnvUnit, so 1.25 units appears as 1250.
   * Sentinel entries are left out.
   */
  public String toString() {
    String str = new String();
    if (minDelayRiseToRise != Long.MIN_VALUE)
      str = str + " R2R: " + minDelayRiseToRise;
    if (minDelayRiseToFall != Long.MIN_VALUE)
      str = str + " R2F: " + minDelayRiseToFall;
    if (minDelayFallToRise != Long.MIN_VALUE)
      str = str + " F2R: " + minDelayFallToRise;
    if (minDelayFallToFall != Long.MIN_VALUE)
      str = str + " F2F: " + minDelayFallToFall;
    return str;
  }
}
