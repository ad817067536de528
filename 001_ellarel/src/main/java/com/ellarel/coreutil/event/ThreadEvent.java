package com.ellarel.coreutil.event;

/**
 * Event describing a change in the state of a thread.
 */
public class ThreadEvent  {
  
  // Event Types
  public static final int STARTED = 0; 
  public static final int ENDED = 1;
  public static final int RUN_STARTED = 2;
  public static final int STOPPED = 3;
  public static final int INTERRUPTED = 4;
  public static final int SUSPENDED = 5;
  public static final int RESUMED = 6;

  private int eventType = -1; 
  private Thread thr = null;

  /**
   * ThreadEvent constructor
   * @param thr the thread that raised the event
   * @param eventType the event type
   */
  public ThreadEvent(Thread thr, int eventType) {
    super();
    this.thr = thr;
    this.eventType = eventType;
    // An unknown type number is turned into ENDED. For example, passing 9 gives an ENDED event.
    if (!isEventType(this.eventType)) {
      this.eventType = ENDED;
    }
  }

  /** 
   * get the event type of this ThreadEvent.
   * @return an int specifying the type of this ThreadEvent
   */
  public int getEventType() {
    return eventType;
  }

  public Thread getThread() {
    return thr;
  }

  /**
   * protected method that validates if the specified int represents
   * one of this class's valid event types.
   * @param type an int to assert as a legal event type
   * @return true if the passed-in param is a legal event type, false otherwise
   */
  protected boolean isEventType(int type) {
    // The valid types are exactly the constants 0 through 6.
    switch (type) {
      case STARTED:
      case ENDED:
      case RUN_STARTED:
      case STOPPED:
      case INTERRUPTED:
      case SUSPENDED:
      case RESUMED:
        return true;
      default:
        return false;
    }
  }
}
