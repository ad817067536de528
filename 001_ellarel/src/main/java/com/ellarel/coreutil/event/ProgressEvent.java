package com.ellarel.coreutil.event;

/**
 * ProgressEvent - the parameter passed into the ProgressListener handler indicating
 * the changed state of a progress-aware component of some task
 *
 */
public class ProgressEvent {
  // Event Types
  public static final int EVENT_START = 0; 
  public static final int EVENT_END = 1;
  public static final int EVENT_ERROR = 2;
  public static final int EVENT_INFO = 3;
  public static final int EVENT_STARTVALUE = 4;
  public static final int EVENT_ENDVALUE = 5;
  public static final int EVENT_CURRENTVALUE = 6;
  public static final int EVENT_INTRPT = 7;
  public static final int EVENT_TASKS = 8;

  private int eventType = -1;
  private Object eventVal = null;

  /**
   * ProgressEvent constructor - makes an event with the passed-in parameters
   * @param eventType the int indicating the event type (use this class's constants)
   * @param eventVal the Object representing that follow on value of the event
   */
  public ProgressEvent(int eventType, Object eventVal) {
    super();
    this.eventType = eventType; 
    this.eventVal = eventVal;
    // An unknown type number is quietly turned into EVENT_INFO instead of being rejected. For
    // example, passing 42 gives an EVENT_INFO event.
    if (!isEventType(this.eventType)) {
      this.eventType = EVENT_INFO;
    }
  }

  /** 
   * get the event type of this ProgressEvent.
   * @return an int specifying the type of this ProgressEvent
   */
  public synchronized int getEventType() {
    return eventType;
  }

  /**
   * return the current event's Object; inner type needs to be known
   * @return an Object representing the value of this ProgressEvent
   */
  public synchronized Object getEventValue() {
    return eventVal;
  }
  /**
   * set the event type to one of this class's specified types - note that 
   * only eventType ints specified by this class, will be allowed to be set
   * @param type an int representing one of this class's legal event types
   */
  public synchronized void setEventType(int type) {
    // An invalid type is ignored silently, so the previous type stays in place.
    if (isEventType(type)) {
      eventType = type;
    }
  }

  /**
   * set the event's value to be the Object parameter specified.
   * @param val an Object representing the value of this ProgressEvent
   */
  public synchronized void setEventValue(Object val) {
    eventVal = val;
  }

  /**
   * protected method that validates if the specified int represents
   * one of this class's valid event types.
   * @param type an int to assert as a legal event type
   * @return true if the passed-in param is a legal event type, false otherwise
   */
  protected boolean isEventType(int type) {
    // The valid types are exactly the constants 0 through 8, and this check must grow whenever a
    // new constant is added.
    switch (type) {
      case EVENT_START: case EVENT_END: case EVENT_ERROR: case EVENT_INFO:
      case EVENT_STARTVALUE: case EVENT_ENDVALUE: case EVENT_CURRENTVALUE: 
      case EVENT_INTRPT: case EVENT_TASKS:
        return true;
      default:
        return false;
    }
  }
}
