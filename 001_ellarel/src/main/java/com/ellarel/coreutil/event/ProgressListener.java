package com.ellarel.coreutil.event;

/**
 * ProgressListener - listener interface for specifying the implemented handler
 * client to react to ProgressEvent objects
 *
 */
public interface ProgressListener {

  /** Reacts to a specified ProgressEvent object passed as a parameter
   * @param evt the ProgressEvent acting as a message regarding some task's progress.
   */
  void progressUpdated(ProgressEvent evt);

}
