/*
 * Measures elapsed wall-clock time across calls, using static fields shared by every caller. The
 * first call only records the start time. Later calls with report set print the time since the
 * first call and the time since the previous call, but only when displayAnyMessage is true.
 */
package com.ellarel.coreplanner.util;

public class TimerTools
{
  static boolean displayAnyMessage = false;  // Set this to true to do print
 
  static boolean firstTime = true;
  static long first, now, last;

  public static void ReportTime ( String msg, boolean report ) 
    {
      if ( msg != null && displayAnyMessage)  
        {
          System.out.println("TimerTool: "+msg);
        }
      if (firstTime)
        {
          first = System.currentTimeMillis();
          firstTime = false;
        }
      else {
          if ( report && displayAnyMessage) {
          now = System.currentTimeMillis();
          System.out.println("    Elapsed Time from First Time = "+(now - first)+" ms");
          System.out.println("    Elapsed Time since last call = "+(now - last)+" ms");
        }
      }
      // last is updated on every call, printed or not. Calls at 0, 100 and 250 ms, with only the
      // last one reporting, print 250 and 150 ms.
      last = System.currentTimeMillis();
    }

}
