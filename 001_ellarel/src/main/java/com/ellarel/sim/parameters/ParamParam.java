/*
 * Base for all parameter kinds: it keeps the display name and the displayable, changeable and
 * changed flags that subclasses read, and converts values to and from text by testing the concrete
 * subclass. Subclass setters check isChangeable first and call setChanged(true) on an actual
 * change; the flag stays set until setChanged(false) is called. Problems are reported through
 * MessageManager with keys built from the mikp prefix, and the setters then throw.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

public class ParamParam implements Serializable {
public static final String mikp = "message.sim.parameters.ParamParam.";

public String getDisplayName() {
  return displayName;
}

public String toString() {
  String tmpstr = displayName + ": " + getValueString();
  return tmpstr;
}

public boolean getDisplayable() {
  return isDisplayable;
}

public void setDisplayable(boolean value) {
  isDisplayable = value;
}

private boolean isDisplayable = true;

public boolean getChangeable() {
  return isChangeable;
}

public void setChangeable(boolean value) {
  isChangeable = value;
}

/**
 * Protected so subclass setters can test it directly; it defaults to true, so parameters start out
 * editable.
 */
protected boolean isChangeable = true;

public boolean getChanged() {
  return changed;
}

public void setChanged(boolean changed) {
  this.changed = changed;
}

private boolean changed = false;

/**
 * Dispatches on the runtime class. FileParam falls into the StringParam branch, and a type not
 * listed returns null.
 */
public String getValueString() {
  if (this instanceof IntParam)
    return String.valueOf(((IntParam) this).getValue());
  if (this instanceof FloatParam)
    return String.valueOf(((FloatParam) this).getValue());
  if (this instanceof DoubleParam)
    return String.valueOf(((DoubleParam) this).getValue());
  if (this instanceof BooleanParam)
    return String.valueOf(((BooleanParam) this).getValue());
  if (this instanceof StringParam)
    return ((StringParam) this).getValue();
  if (this instanceof ObjectParam)
    return ((ObjectParam) this).getValue().toString();
  if (this instanceof ChoiceParam)
    return ((ChoiceParam) this).getValue().toString();
  if (this instanceof VectorParam)
    return ((VectorParam) this).getValue().toString();
  return null;
}

public void setValueString(String valString) throws Exception {
  // A leading '=' is refused before any parsing.
  if (valString.length() > 0) {
    if (valString.charAt(0) == '=')
      throw new Exception("expString no longer supported");
  }
  // Each branch calls the subclass's verbose setter, so range, constant and choice failures show a
  // message and then throw. Parse errors such as Integer.parseInt("1.5") throw
  // NumberFormatException before any setter runs.
  try {
    if (this instanceof IntParam)
      ((IntParam) this).setValue(Integer.parseInt(valString));
    else if (this instanceof FloatParam)
      ((FloatParam) this).setValue(Float.valueOf(valString).floatValue());
    else if (this instanceof DoubleParam)
      ((DoubleParam) this).setValue(Double.valueOf(valString).doubleValue());
    else if (this instanceof StringParam)
      ((StringParam) this).setValue(valString);
    else if (this instanceof ObjectParam)
      ((ObjectParam) this).setValue(valString);
    else if (this instanceof BooleanParam) {
      // Only the exact text "true" gives true; "TRUE" or "yes" set false.
      if (valString != null && valString.equals("true"))
        ((BooleanParam) this).setValue(true);
      else
        ((BooleanParam) this).setValue(false);
    } else if (this instanceof ChoiceParam)
      ((ChoiceParam) this).setValue(valString);
    else if (this instanceof VectorParam) {
      Vector tmpvec = new Vector();
      // Splits on whitespace, commas and square brackets, so "[1, 2,3]" becomes the Strings "1",
      // "2" and "3".
      StringTokenizer st = new StringTokenizer(valString, " \n\t\r,][");
      while (st.hasMoreElements()) {
        tmpvec.addElement(st.nextElement());
      }
      ((VectorParam) this).setValue(tmpvec);
    }
    else {
      unknownParamMsg();
      throw new Exception();
    }
  } catch (Exception e) {
    throw e;
  }
}

private String displayName;

/**
 * Package-private, so only classes in this package can construct the base directly.
 */
ParamParam(String displayName) {
  this.displayName = displayName;
}

public void resetVisited() {
  visited = false;
}

/**
 * Transient, so it is not written when the parameter is serialized.
 */
private transient boolean visited = false;

protected void constantParamMsg() {
  MessageManager
      .displayMessage(mikp + "msgId0", 1,
                      "Cannot change the value of the constant parameter {0}.",
                      getDisplayName());
}

protected void unknownParamMsg() {
  MessageManager.displayMessage(mikp + "msgId1", 1,
                                "Unknown parameter {0}.", getDisplayName());
}

protected void paramRangeMsg(Object value, Object low, Object high) {
  Object[] tokens = new Object[4];
  tokens[0] = getDisplayName();
  tokens[1] = value;
  tokens[2] = low;
  tokens[3] = high;
  MessageManager.displayMessage(mikp + "msgId2", 1,
                                "Parameter {0} value {1} is outside the range {2} to {3}.",
                                tokens);
}

protected void rangeSpecMsg(Object low, Object high) {
  MessageManager.displayMessage(mikp + "msgId3", 1,
                                "Param {0} has an incorrect range specification: low={1} high={2}.",
                                getDisplayName(), low, high);
}
}
