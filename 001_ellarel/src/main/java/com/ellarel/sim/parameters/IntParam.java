/*
 * Holds an int with an optional inclusive range; setRange turns on the check and setValue enforces
 * it.
 */
package com.ellarel.sim.parameters;

public class IntParam extends ParamParam {
private int value;
private int low;
private int high;

public IntParam(String displayName, int value) {
  super(displayName);
  this.value = value;
  // Both limits start at the initial value, but they are not enforced until setRange sets
  // needsRangeCheck, so getLowerLimit and getUpperLimit report the initial value before then.
  this.low = value;
  this.high = value;
}

public int getValue() {
  return value;
}

public void setValue(int value) throws Exception {
  setValue(value, true);
}

public void setValue(int value, boolean verbose) throws Exception {
  if (!isChangeable) {
    if (verbose)
      constantParamMsg();
    throw new ConstantModificationException();
  }
  if (needsRangeCheck && ((low > value) || (high < value))) {
    if (verbose)
      paramRangeMsg(new Integer(value), new Integer(low), new Integer(high));
    throw new IllegalValueException();
  }
  if (this.value != value) {
    this.value = value;
    setChanged(true);
  }
}

// The needsRangeCheck variable gets set when the setRange() method has been
// called to set the limits of the parameter.
//
private boolean needsRangeCheck = false;

public boolean getNeedsRangeCheck() {
  return needsRangeCheck;
}

public void setRange(int low, int high) throws Exception {
  if (low > high) {
    rangeSpecMsg(new Integer(low), new Integer(high));
    throw new IllegalValueException();
  } else {
    this.low = low;
    this.high = high;
    needsRangeCheck = true;
  }
  // For example, value 15 and setRange(0, 10) reset the value to 0 via setValue, which also raises
  // the changed flag.
  if ((value < low) || (value > high))
    setValue(low);
}

public int getLowerLimit() {
  return low;
}

public int getUpperLimit() {
  return high;
}
}
