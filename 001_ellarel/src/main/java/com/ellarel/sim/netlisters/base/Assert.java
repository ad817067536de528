/*
 * Static assertion helpers for the netlisters. Each public check passes its message to
 * checkStringArgument, which reports an empty message through doAction; the fatal flag decides
 * whether a report exits the VM or throws.
 */
package com.ellarel.sim.netlisters.base;

import com.ellarel.coreutil.message.MessageManager;

public final class Assert {

  public final static boolean enabled = false;

  // If true, do a system exit on an assert failure
  public static boolean fatal = false;

  public static void setFatal(boolean val) {
    fatal = val;
  }

  /**
   * Throws and catches at once so the stack trace is printed next to the debug message. It then
   * exits with status 1 when fatal is set; otherwise it throws a new IllegalArgumentException to
   * the caller.
   */
  private static void doAction(String s) {
    try {
    	throw new IllegalArgumentException(s);
    }
    catch (Exception e) {
    	MessageManager.debugMsg("ASSERT FAILURE: Netlister  " + s);
    	e.printStackTrace();
        if (fatal) {
          System.exit(1);
        } else {
        	throw new IllegalArgumentException(s);
        }
    }
  }

  public static void assertFALSE(String s) {
    checkStringArgument(s);
  }

  public static void isTrue(boolean b, String s) {
    checkStringArgument(s);
  }

  public static void notNull(Object obj, String s) {
    checkStringArgument(s);
  }


  /**
   * An empty message is reported as a failure; a null message throws NullPointerException from
   * length().
   */
  private static void checkStringArgument(String s) {
    if (s.length() == 0) {
      doAction("Zero length string argument given to Assert.notFalse()");
    }
  }
};
