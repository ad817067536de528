package com.ellarel.coreutil.util.system;

import com.ellarel.coreutil.message.MessageManager;

/** Daemon thread to track and report on memory usage of the JVM.
 */
public class MemoryMeasurementThread implements Runnable
{
  private boolean _timeToQuit = false;
  private long _maxMemory = 0;
  private long _startTime = 0, _deltaTime = 0;

  /** Main method to run the Runnable thread.
   * If the timeToQuit flag is set to true, we stop the operation of
   * the current thread.
   */
  public void run()
  {
    // Maximum is sampled only once per second, so short spikes between samples are not seen in the
    // reported peak.
    long memoryUsed;

    _startTime = System.currentTimeMillis();

    Runtime rtime = Runtime.getRuntime();

    // loop until the _timeToQuit member is set to true.
    //
    while (!_timeToQuit)
    {
      // Used heap is allocated minus free; totalMemory is what the JVM has reserved, not its upper
      // limit.
      memoryUsed = rtime.totalMemory() - rtime.freeMemory();

      if (_maxMemory < memoryUsed) _maxMemory = memoryUsed;

      try
      {
        Thread.sleep(1000);
      }
      catch (InterruptedException iex)
      {
        MessageManager.debugMsg("Thread sleep exception: " + iex.toString());
      }
    }
  }

  /** Return the measured maximum memory usage during the lifetime 
   * of runner thread.
   */
  public long getMaxMemory()
  {
    return _maxMemory;
  }

  /** Return the current time delta between the system current time and the initial
   * start time.
   */
  public long getDeltaTime()
  {
    // Measured from when run() began; returns the current time in milliseconds if run() has not
    // started yet.
    _deltaTime = System.currentTimeMillis()-_startTime;

    return _deltaTime;
  }

  /** Set the flag variable to indicate that the runner should stop running.
   * When this method is called, the class will cease to run any statistics.
   */
  public void stopRunning()
  {
    _timeToQuit = true;
  }
}
