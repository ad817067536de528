/*
 * Holds an arbitrary object. A String given before any object exists is kept as pending initValue
 * text, while a String given once an object exists is parsed into that object through its HDL
 * helper.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.exception.UnimplementedSpec;

public class ObjectParam extends ParamParam {
public static final String mikp = "message.sim.parameters.ObjectParam.";

private Object value;

private String initValue;

public ObjectParam(String displayName, Object value) {
  super(displayName);
  assign(value);
}

public Object getValue() {
  return value;
}

private void assign(Object value) {
  boolean isString = (value instanceof String);
  // With no object yet, the string is only remembered and value stays null.
  if ((null == this.value) && isString) {
    initValue = (String) value;
    return;
  }
  if ((null != this.value) && isString) {
    initValue = (String) value;
    if (null == initValue) {
      return;
    }

    boolean success = false;
    if (this.value instanceof HasHdlTypesHelper) {
      HdlTypesHelper helper = ((HasHdlTypesHelper) this.value).getHelper();
      success = helper.assign(this.value, initValue);
    }
    if (success) {
      initValue = null;
      return;
    } else {
      // Reached whenever the object is not a HasHdlTypesHelper or its helper's assign returns
      // false, which the base helper always does.
      throw new UnimplementedSpec("Cannot assign (" + initValue
                                  + ") to object of type (" + this.value.getClass().getName() + ")");
    }
  } else {
    this.value = value;
    initValue = null;
  }
}

public void setValue(Object value) throws Exception {
  setValue(value, true);
}

public void setValue(Object value, boolean verbose) throws Exception {
  if (!isChangeable) {
    if (verbose)
      constantParamMsg();
    throw new ConstantModificationException();
  }
  assign(value);
  // Marks changed even when the same object is set again.
  setChanged(true);
}
}
