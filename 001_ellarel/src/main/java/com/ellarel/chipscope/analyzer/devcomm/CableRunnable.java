package com.ellarel.chipscope.analyzer.devcomm;

/**
 * Work that CableCmd.invoke queues and later runs on the cable command thread.
 */
public interface CableRunnable {
  public void runCableThread();
}
