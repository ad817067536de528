/*
 * Holds a double that can be confined to an inclusive range once setRange has been called; until
 * then any value is accepted.
 */
package com.ellarel.sim.parameters;

public class DoubleParam extends ParamParam {
private double value;
private double low;
private double high;

public DoubleParam(String displayName, double value) {
  super(displayName);
  this.value = value;
}

public double getValue() {
  return value;
}

public void setValue(double value) throws Exception {
  setValue(value, true);
}

public void setValue(double value, boolean verbose) throws Exception {
  if (!isChangeable) {
    if (verbose)
      constantParamMsg();
    throw new ConstantModificationException();
  }
  // Bounds are inclusive: with a range of 0 to 10, 10 is accepted and 10.5 is rejected.
  if (needsRangeCheck && ((low > value) || (high < value))) {
    if (verbose)
      paramRangeMsg(new Double(value), new Double(low), new Double(high));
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

public void setRange(double low, double high) throws Exception {
  if (low > high) {
    rangeSpecMsg(new Double(low), new Double(high));
    throw new IllegalValueException();
  } else {
    this.low = low;
    this.high = high;
    needsRangeCheck = true;
  }
  // A current value outside the new range is moved to the lower bound, so value 15 with range 0 to
  // 10 becomes 0. This goes through setValue, so an unchangeable parameter throws here after the
  // new range is already stored.
  if ((value < low) || (value > high))
    setValue(low);
}

public double getLowerLimit() {
  return low;
}

public double getUpperLimit() {
  return high;
}
}
