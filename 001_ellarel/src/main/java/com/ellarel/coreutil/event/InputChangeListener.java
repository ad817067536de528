package com.ellarel.coreutil.event;

/**
 * Listener for InputChangeEvent objects.
 */
public interface InputChangeListener {
  
  /**
   * Called when an Input Object has changed.
   * @param inputEvent InputChangeEvent describing change event
   */
  void inputChanged(InputChangeEvent inputEvent);
}
