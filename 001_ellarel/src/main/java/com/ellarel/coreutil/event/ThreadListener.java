package com.ellarel.coreutil.event;

/**
 * ThreadListener - listener interface on changes that happen to the thread
 */
public interface ThreadListener {
  
  /**
   * Called to notify the listener that an event occurred to the given thread 
   * @param evt thread event object
   */
  public void threadChanged(ThreadEvent evt);
}
