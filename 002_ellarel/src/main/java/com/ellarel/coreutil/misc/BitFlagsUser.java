package com.ellarel.coreutil.misc;

/**
 * Base class
 * Based on bit flags.
 */
public abstract class BitFlagsUser {

  public static final String mikp =
    "message.coreutil.misc.BitFlagsUser.";

  /**
   * For anotherValue, the value zero should be used so that tests
   * for zero indicate the absense of other attributes.
   */
  public static final int Any = 0;

  /**
   * Used by subclasses for starting their bit masks.
   * Its value is 1 greater than the value of the any value element.
   * If there are no any value type element, the lastMask is 1.
   */
  public static final int lastMask = Any + 1;

  private int flags;

  public void setFlags(int mask) { flags |= mask; }

  public void clrFlags(int mask) { flags &= ~mask; }

  public boolean flagsSet(int mask) { 
    // True only when every bit of mask is set in flags. A mask of zero (Any) is therefore always
    // satisfied.
    if (mask != (mask & flags))
      return false;
    return true;
  }

  /** For equation: <p><code>(mask==(mask&flags))</code>.
   */
  public static boolean flagsSet(int mask, int flags) { 
    // Static form of the same subset test, applied to a caller-supplied flags word.
    if (mask != (mask & flags))
      return false;
    return true;
  }
}
