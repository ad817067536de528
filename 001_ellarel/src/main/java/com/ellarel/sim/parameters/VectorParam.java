/*
 * Holds a Vector value, accepting an object only if it is a Vector and storing that reference as
 * is.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.util.Vector;

// A parameter whose value is any Vector of values.
//
public class VectorParam extends ParamParam {
public static final String mikp = "message.sim.parameters.VectorParam.";

public VectorParam(String displayName, Vector valueVector) {
  super(displayName);
  this.valueVector = valueVector;
}

public void setValue(Object valueVector) throws Exception {
  setValue(valueVector, true);
}

public void setValue(Object valueVector, boolean verbose) throws Exception {
  if (!isChangeable) {
    if (verbose)
      constantParamMsg();
    throw new ConstantModificationException();
  }
  // Marks changed on every accepted call, even when the same vector is passed again. A null
  // argument fails the instanceof test and is rejected with the non-vector message.
  if (valueVector instanceof Vector) {
    this.valueVector = (Vector) valueVector;
    setChanged(true);
  } else {
    if (verbose)
      MessageManager
          .displayMessage(mikp + "msgId0", 1,
                          "Cannot set the value of parameter {0} to a non-vector.",
                          getDisplayName());
    throw new IllegalValueException();
  }
}

public Object getValue() {
  return valueVector;
}

private Vector valueVector;
}
