package com.ellarel.coreutil.interfaces;

/**
 * This interface is used to notify a thread to exit.
 */
public interface Terminable {

  /**
   * Causes this thread to exit.
   */
  public void terminate();

}
