/*
 * Holds one input change, fixed once built: the object that raised it, the input concerned, and
 * its value before and after, for delivery to an InputChangeListener.
 */
package com.ellarel.coreutil.event;

/**
 * Event describing a change of an input object's value.
 */
public class InputChangeEvent {
  private Object source = null;
  private Object input = null;
  private Object oldVal = null;
  private Object newVal = null;

  /**
   * Any argument may be null; none is checked.
   */
  public InputChangeEvent(Object src, Object inputObj, Object oldVal, Object newVal) {
    super();
    this.source = src;
    this.input = inputObj;
    this.oldVal = oldVal;
    this.newVal = newVal;
  }

  public Object getInputObject() {
    return input;
  }

  public Object getNewValue() {
    return newVal;
  }

  public Object getOldValue() {
    return oldVal;
  }

  public Object getSource() {
    return source;
  }
}
