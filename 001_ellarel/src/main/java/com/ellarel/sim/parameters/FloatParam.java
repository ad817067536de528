/*
 * Holds a float with the same optional inclusive range check as the double and int parameters,
 * active only after setRange succeeds.
 */
package com.ellarel.sim.parameters;

public class FloatParam extends ParamParam {
private float value;
private float low;
private float high;

public FloatParam(String displayName, float value) {
  super(displayName);
  this.value = value;
}

public float getValue() {
  return value;
}

public void setValue(float value) throws Exception {
  setValue(value, true);
}

public void setValue(float value, boolean verbose) throws Exception {
  if (!isChangeable) {
    if (verbose)
      constantParamMsg();
    throw new ConstantModificationException();
  }
  // Rejects values strictly below low or above high; the boundaries themselves pass.
  if (needsRangeCheck && ((low > value) || (high < value))) {
    if (verbose)
      paramRangeMsg(new Float(value), new Float(low), new Float(high));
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

public void setRange(float low, float high) throws Exception {
  if (low > high) {
    rangeSpecMsg(new Float(low), new Float(high));
    throw new IllegalValueException();
  } else {
    this.low = low;
    this.high = high;
    needsRangeCheck = true;
  }
  // Pulls an out-of-range current value down to low through setValue. That call marks the
  // parameter changed, and it throws if the parameter is unchangeable even though the range was
  // already updated.
  if ((value < low) || (value > high))
    setValue(low);
}

public float getLowerLimit() {
  return low;
}

public float getUpperLimit() {
  return high;
}
}
