/*
 * Stores the maximum delay for each of the four input-to-output transitions as a long, in delay
 * units times CnvUnit. Long.MAX_VALUE marks a transition that has no delay. A timing record's rise
 * and fall delays are spread over the transitions by polarity. When the record's polarity is
 * UNDEFINED and the sim is an EquationString, the polarity is read from the equation. Values from
 * several paths are merged by setMax and by the static max, which both ignore the sentinel.
 * getWorst reduces the four values to one.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.base.EquationString;
import com.ellarel.sim.base.Sim;

public class MaxDelay implements Cloneable {

  private long maxDelayRiseToRise;
  private long maxDelayRiseToFall;
  private long maxDelayFallToRise;
  private long maxDelayFallToFall;

  /**
   * Every transition starts at the sentinel, so setMax with a default object leaves the other
   * side's values as they are.
   */
  public MaxDelay() {
    maxDelayRiseToRise = Long.MAX_VALUE;
    maxDelayRiseToFall = Long.MAX_VALUE;
    maxDelayFallToRise = Long.MAX_VALUE;
    maxDelayFallToFall = Long.MAX_VALUE;
  }

  public MaxDelay(long d) {
    maxDelayRiseToRise = 0;
    maxDelayRiseToFall = 0;
    maxDelayFallToRise = 0;
    maxDelayFallToFall = 0;
  }

  public MaxDelay(Sim sim, TimeRecord dly) {
    if (dly != null) {
      if ((dly.getPolarity() == DlyConst.UNDEFINED) &&
          (sim instanceof EquationString)) {

        // polarity unknown: derive it from the LUT equation
        EquationString lut = (EquationString) sim;
        String eqn = lut.getEquationString();
        String inpin = null;

        // Only a DelayRecord supplies a pin name to search the equation for.
        if (dly instanceof DelayRecord)
          inpin = ((DelayRecord) dly).getInputPinName();
        int polarity = getPolarity(eqn, inpin);
        // Scaling by CnvUnit and casting truncates toward zero. For example, a max rise delay of
        // 1.2345 becomes 1234.
        setDelays(polarity,
                  (long) (PathDelayConst.CnvUnit * dly.getMaxRiseDelay()),
                  (long)
                  (PathDelayConst.CnvUnit * dly.getMaxFallDelay()));
      }
      else {
        setDelays(dly.getPolarity(),
                  (long) (PathDelayConst.CnvUnit * dly.getMaxRiseDelay()),
                  (long)
                  (PathDelayConst.CnvUnit * dly.getMaxFallDelay()));
      }
    }
    else {
      // A null record gives 0 on all four transitions.
      setDelays(DlyConst.BOTH, 0, 0);
    }
  }

  /**
   * riseDelay goes to transitions ending in a rising output, and fallDelay to those ending in a
   * falling output. With INV and rise 5, fall 7, FallToRise is 5 and RiseToFall is 7, and the
   * other two are set to the sentinel.
   */
  public void setDelays(int type, long riseDelay, long fallDelay) {
    switch (type) {
      case DlyConst.INV:
        setMaxDelay(PathDelayConst.RiseToRise, Long.MAX_VALUE);
        setMaxDelay(PathDelayConst.FallToRise, riseDelay);
        setMaxDelay(PathDelayConst.FallToFall, Long.MAX_VALUE);
        setMaxDelay(PathDelayConst.RiseToFall, fallDelay);
        break;
      case DlyConst.NONINV:
        setMaxDelay(PathDelayConst.RiseToRise, riseDelay);
        setMaxDelay(PathDelayConst.FallToRise, Long.MAX_VALUE);
        setMaxDelay(PathDelayConst.FallToFall, fallDelay);
        setMaxDelay(PathDelayConst.RiseToFall, Long.MAX_VALUE);
        break;
      case DlyConst.BOTH:
        setMaxDelay(PathDelayConst.RiseToRise, riseDelay);
        setMaxDelay(PathDelayConst.FallToRise, riseDelay);
        setMaxDelay(PathDelayConst.FallToFall, fallDelay);
        setMaxDelay(PathDelayConst.RiseToFall, fallDelay);
        break;
      // UNDEFINED and any unknown code are treated like BOTH.
      default:
        setMaxDelay(PathDelayConst.RiseToRise, riseDelay);
        setMaxDelay(PathDelayConst.FallToRise, riseDelay);
        setMaxDelay(PathDelayConst.FallToFall, fallDelay);
        setMaxDelay(PathDelayConst.RiseToFall, fallDelay);
        break;
    }
  }

  /**
   * Scans eqn for pinName. Any '@' or any "~(" gives BOTH without scanning. Otherwise a match
   * right after '~' counts as negative and any other match counts as positive. For "A&~B": pin B
   * gives INV, pin A gives NONINV, and a pin that is absent gives UNDEFINED.
   */
  public static int getPolarity(String eqn, String pinName) {
    if (eqn.indexOf('@') >= 0) {
      return DlyConst.BOTH;
    }
    if (eqn.indexOf("~(") >= 0) {
      return DlyConst.BOTH;
    }

    boolean posTerm = false;
    boolean negTerm = false;
    int index = 0;

    while (true) {
      index = eqn.indexOf(pinName, index);
      if (index < 0) {
        if (posTerm && negTerm) {
          return DlyConst.BOTH;
        }
        else if (posTerm && !negTerm) {
          return DlyConst.NONINV;
        }
        else if (!posTerm && negTerm) {
          return DlyConst.INV;
        }
        else {
          return DlyConst.UNDEFINED;
        }
      }
      // A match at index 0 has no character before it, so it counts as positive.
      if (index > 0) {
        if (eqn.charAt(index - 1) == '~')
          negTerm = true;
        else
          posTerm = true;
      }
      else {
        posTerm = true;
      }
      // Moving one past the match start makes the next indexOf find a later match rather than the
      // same one.
      index++;
    }
  }

  /**
   * Overwrites all four fields in place, so the target object keeps its identity.
   */
  public void copy(MaxDelay dly) {
    setMaxDelay(PathDelayConst.RiseToRise, dly.getMaxDelay(PathDelayConst.RiseToRise));
    setMaxDelay(PathDelayConst.FallToRise, dly.getMaxDelay(PathDelayConst.FallToRise));
    setMaxDelay(PathDelayConst.FallToFall, dly.getMaxDelay(PathDelayConst.FallToFall));
    setMaxDelay(PathDelayConst.RiseToFall, dly.getMaxDelay(PathDelayConst.RiseToFall));
  }

  public long getMaxDelay(int type) {
    switch (type) {
      case PathDelayConst.RiseToRise:
        return maxDelayRiseToRise;
      case PathDelayConst.RiseToFall:
        return maxDelayRiseToFall;
      case PathDelayConst.FallToRise:
        return maxDelayFallToRise;
      case PathDelayConst.FallToFall:
        return maxDelayFallToFall;
      // Unknown selectors, UNDEF among them, read as 0; setMaxDelay ignores them.
      default:
        return 0;
    }
  }

  /**
   * Takes the larger value per transition using the sentinel-aware max. For example, a field of 4
   * merged with 9 becomes 9, and 4 merged with the sentinel stays 4.
   */
  public void setMax(MaxDelay md) {
    setMaxDelay(PathDelayConst.RiseToRise, max(maxDelayRiseToRise, md.getMaxDelay(PathDelayConst.RiseToRise)));
    setMaxDelay(PathDelayConst.RiseToFall, max(maxDelayRiseToFall, md.getMaxDelay(PathDelayConst.RiseToFall)));
    setMaxDelay(PathDelayConst.FallToRise, max(maxDelayFallToRise, md.getMaxDelay(PathDelayConst.FallToRise)));
    setMaxDelay(PathDelayConst.FallToFall, max(maxDelayFallToFall, md.getMaxDelay(PathDelayConst.FallToFall)));
  }

  /**
   * With R2R 4, R2F sentinel, F2R 7 and F2F 2, mdr is 4, mdf is 7, and the result is 7.
   */
  public long getWorst() {
    long mdr = 0;
    long mdf = 0;
    mdr = max(getMaxDelay(PathDelayConst.RiseToRise), getMaxDelay(PathDelayConst.RiseToFall));
    mdf = max(getMaxDelay(PathDelayConst.FallToRise), getMaxDelay(PathDelayConst.FallToFall));
    return Math.max(mdr, mdf);
  }

  /**
   * Sentinel entries are skipped so that they keep meaning "no delay".
   */
  public void scale(long scaleFactor) {
    if (maxDelayRiseToRise != Long.MAX_VALUE)
      setMaxDelay(PathDelayConst.RiseToRise, maxDelayRiseToRise * scaleFactor);
    if (maxDelayRiseToFall != Long.MAX_VALUE)
      setMaxDelay(PathDelayConst.RiseToFall, maxDelayRiseToFall * scaleFactor);
    if (maxDelayFallToRise != Long.MAX_VALUE)
      setMaxDelay(PathDelayConst.FallToRise, maxDelayFallToRise * scaleFactor);
    if (maxDelayFallToFall != Long.MAX_VALUE)
      setMaxDelay(PathDelayConst.FallToFall, maxDelayFallToFall * scaleFactor);
  }

  public void setMaxDelay(int type, long d) {
    switch (type) {
      case PathDelayConst.RiseToRise:
        maxDelayRiseToRise = d;
        break;
      case PathDelayConst.RiseToFall:
        maxDelayRiseToFall = d;
        break;
      case PathDelayConst.FallToRise:
        maxDelayFallToRise = d;
        break;
      case PathDelayConst.FallToFall:
        maxDelayFallToFall = d;
        break;
    }
  }

  /**
   * True when at least one of the four fields is zero or more.
   */
  public boolean isValid() {
    return
        (maxDelayRiseToRise >= 0 ||
         maxDelayRiseToFall >= 0 ||
         maxDelayFallToFall >= 0 ||
         maxDelayFallToRise >= 0);
  }

  /**
   * The fields are primitives, so the field-by-field copy from Object.clone is independent of the
   * original. CloneNotSupportedException is not expected because the class implements Cloneable.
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
   * A value of Long.MAX_VALUE counts as missing, so the other argument wins; two sentinels give
   * the sentinel.
   */
  public static long max(long dly1, long dly2) {
    if (dly1 == Long.MAX_VALUE)
      return dly2;
    if (dly2 == Long.MAX_VALUE)
      return dly1;
    return Math.max(dly1, dly2);
  }

  /**
   * Divides by CnvUnit to print in the original units, for example 1250 as 1.25, and omits
   * sentinel entries.
   */
  public String toString() {
    String str = new String();
    if (maxDelayRiseToRise != Long.MAX_VALUE)
      str = str + " R2R: " + (maxDelayRiseToRise / PathDelayConst.CnvUnit);
    if (maxDelayRiseToFall != Long.MAX_VALUE)
      str = str + " R2F: " + (maxDelayRiseToFall / PathDelayConst.CnvUnit);
    if (maxDelayFallToRise != Long.MAX_VALUE)
      str = str + " F2R: " + (maxDelayFallToRise / PathDelayConst.CnvUnit);
    if (maxDelayFallToFall != Long.MAX_VALUE)
      str = str + " F2F: " + (maxDelayFallToFall / PathDelayConst.CnvUnit);
    return str;
  }
}
