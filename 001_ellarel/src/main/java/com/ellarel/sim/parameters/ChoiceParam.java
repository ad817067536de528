/*
 * Holds a value chosen from a Vector of allowed choices, settable by object, by matching String
 * text, or by position in the vector. Every setter first refuses when the parameter is
 * unchangeable, then validates against the choices, and marks the parameter changed only when the
 * stored reference differs. The display type only tells a user interface whether to show a choice
 * box or radio buttons.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.util.Enumeration;
import java.util.Vector;

public class ChoiceParam extends ParamParam {
public static final String mikp = "message.sim.parameters.ChoiceParam.";

public static final int DISPLAY_CHOICEBOX = 0;

public static final int DISPLAY_RADIOBUTTONS = 1;

private Object value;

private Vector choices;

private int displayType;

/**
 * Any value other than the two display constants falls back to the choice box, so
 * setDisplayType(5) stores 0.
 */
public void setDisplayType(int displayType) {
  switch (displayType) {
    case DISPLAY_CHOICEBOX :
    case DISPLAY_RADIOBUTTONS :
      this.displayType = displayType;
      break;
    default :
      this.displayType = DISPLAY_CHOICEBOX;
      break;
  }
}

public int getDisplayType() {
  return displayType;
}

public Enumeration getChoices() {
  return choices.elements();
}

public void addChoice(Object value) {
  choices.addElement(value);
}

public boolean removeChoice(Object value) {
  return choices.removeElement(value);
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
  // Membership uses equals through Vector.contains, while the change test below compares
  // references, so an equal but distinct object replaces the stored one.
  if (!choices.contains(value)) {
    if (verbose)
      invalidChoiceMsg();
    throw new IllegalValueException();
  } else if (value != this.value) {
    this.value = value;
    setChanged(true);
  }
}

public void setValue(String valueString) throws Exception {
  setValue(valueString, true);
}

public void setValue(String valueString, boolean verbose) throws Exception {
  if (!isChangeable) {
    if (verbose)
      constantParamMsg();
    throw new ConstantModificationException();
  }
  if (choices == null) {
    if (verbose)
      unknownChoiceMsg();
    throw new IllegalValueException();
  }
  if (valueString == null) {
    if (verbose)
      nullChoiceMsg();
    throw new IllegalValueException();
  }
  // Only String elements are compared, and on a match the element from the vector itself is stored
  // and the loop breaks with i below the size. With choices ["a", 3, "b"] and "b", i stops at 2;
  // with "c", i runs to 3 and the size check below rejects it.
  int i = 0;
  while (i < choices.size()) {
    if ((choices.elementAt(i) instanceof String)) {
      if (valueString.equals((String) choices.elementAt(i))) {
        if (value != choices.elementAt(i)) {
          value = choices.elementAt(i);
          setChanged(true);
        }
        break;
      }
    }
    i++;
  }
  if (i == choices.size()) {
    if (verbose)
      unknownChoiceMsg();
    throw new IllegalValueException();
  }
}

public Object getValue() {
  return value;
}

public void setValueIndex(int index) throws Exception {
  setValueIndex(index, true);
}

public void setValueIndex(int index, boolean verbose) throws Exception {
  if (!isChangeable) {
    if (verbose)
      constantParamMsg();
    throw new ConstantModificationException();
  }
  if (index < 0 || index >= choices.size()) {
    if (verbose)
      invalidIndexMsg(index);
    throw new IllegalValueException();
  } else if (value != choices.elementAt(index)) {
    value = choices.elementAt(index);
    setChanged(true);
  }
}

/**
 * Returns -1 when the current value is not among the choices, which the constructors allow since
 * they do not check it.
 */
public int getValueIndex() {
  return choices.indexOf(value);
}

/**
 * Keeps the given vector itself, so addChoice and removeChoice also change the caller's vector.
 */
public ChoiceParam(String displayName, Vector choices, Object value) {
  super(displayName);
  this.value = value;
  this.choices = choices;
  setDisplayType(DISPLAY_CHOICEBOX);
}

public ChoiceParam(String displayName, Vector choices, Object value,
                   int displayType) {
  super(displayName);
  this.value = value;
  this.choices = choices;
  setDisplayType(displayType);
}

private void invalidChoiceMsg() {
  MessageManager
      .displayMessage(mikp + "msgId0", 1,
                      "Not a valid choice for parameter {0}.",
                      getDisplayName());
}

private void unknownChoiceMsg() {
  MessageManager
      .displayMessage(mikp + "msgId1", 1,
                      "Unknown choice for parameter {0}.", getDisplayName());
}

private void nullChoiceMsg() {
  MessageManager
      .displayMessage(mikp + "msgId2", 1,
                      "A choice must be made for parameter {0}.",
                      getDisplayName());
}

private void invalidIndexMsg(int index) {
  MessageManager.displayMessage(mikp + "msgId3", 1,
                                "Index choice {0} is invalid for parameter {1}.",
                                new Integer(index), getDisplayName());
}
}
