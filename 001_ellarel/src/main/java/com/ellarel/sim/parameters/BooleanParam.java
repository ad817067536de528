/*
 * Holds a boolean setting. Writes are refused when the parameter is marked unchangeable, and the
 * shared changed flag is raised only when a write actually flips the value.
 */
package com.ellarel.sim.parameters;

public class BooleanParam extends ParamParam {
private boolean value;

public BooleanParam(String displayName, boolean value) {
  super(displayName);
  this.value = value;
}

public void setValue(boolean value) throws Exception {
  setValue(value, true);
}

public void setValue(boolean value, boolean verbose) throws Exception {
  if (!isChangeable) {
    if (verbose)
      constantParamMsg();
    throw new ConstantModificationException();
  }
  if (this.value != value) {
    this.value = value;
    setChanged(true);
  }
}

public boolean getValue() {
  return value;
}
}
