package com.ellarel.chipscope.analyzer.trigger;

/**
 * Event counts are longs; callers should check isEventCountInValidRange before setEventCount,
 * since the setter is not shown to reject values.
 */
public interface Counter {

  // Returns the name of the counter
  public String getName();
  // Returns the Max Event Count of this counter
  public long getMaxEventCount();
  // Returns / sets the event type of this counter
  public int getEventType();
  public void setEventType(int eventType);
  // Returns a string representing the custom qualified event count versus max event count
  public String getEventCounterValueText();
  // Returns true if the count is in the valid range
  public boolean isEventCountInValidRange(long count);
  // Sets this counter to "count events" events before advancing to the next state. 
  public void setEventCount(long count);
  // Returns the number of events this counter must encounter before advancing to the next level
  public long getEventCount();
}
