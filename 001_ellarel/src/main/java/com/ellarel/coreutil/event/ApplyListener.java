package com.ellarel.coreutil.event;

/**
 * Listener for ApplyEvent objects.
 */
public interface ApplyListener {
  
  /**
   * Called when an action on some object has been performed.
   * 
   * @param evt ApplyEvent
   */
  void applyActionPerformed(ApplyEvent evt);
}
