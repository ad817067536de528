/*
 * Holds a String that by default may not be blank; allowBlank(true) lifts that restriction.
 * Changes are detected by text equality rather than identity.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.util.StringTokenizer;

public class StringParam extends ParamParam {
public static final String mikp = "message.sim.parameters.StringParam.";

private String value;

public StringParam(String displayName, String value) {
  super(displayName);
  this.value = value;
}

public String getValue() {
  return value;
}

public void setValue(String value) throws Exception {
  setValue(value, true);
}

public void setValue(String value, boolean verbose) throws Exception {
  if (!isChangeable) {
    if (verbose)
      constantParamMsg();
    throw new ConstantModificationException();
  }
  if (!blankAllowed && checkIfBlank(value)) {
    if (verbose)
      MessageManager
          .displayMessage(mikp + "msgId0", 1,
                          "Cannot set the value of parameter {0} to blank.",
                          getDisplayName());
    throw new IllegalValueException();
  }
  // Covers the case where both values are non-null with different text; the next branch covers
  // exactly one of them being null. Setting "a" over "a", or null over null, leaves changed
  // untouched.
  if (((this.value != null) && (value != null) && !(value.equals(this.value)))) {
    this.value = value;
    setChanged(true);
  } else if ((this.value != value) && ((this.value == null) || value == null)) {
    this.value = value;
    setChanged(true);
  }
}

private boolean blankAllowed = false;

public void allowBlank(boolean value) {
  blankAllowed = value;
}

/**
 * Null, or text made only of whitespace as StringTokenizer's default delimiters see it, counts as
 * blank; for example, three spaces are blank.
 */
private boolean checkIfBlank(String value) {
  if (value == null) {
    return true;
  }
  StringTokenizer st = new StringTokenizer(value);
  if (st.hasMoreTokens()) {
    return false;
  } else {
    return true;
  }
}
}
