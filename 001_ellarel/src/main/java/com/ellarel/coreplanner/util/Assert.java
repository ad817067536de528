/*
 * Provides static assertion checks that report each failure to the MessageManager debug log, print
 * a stack trace, and exit when fatal is set. Because enabled is the constant false, every check
 * returns at once without evaluating its message.
 */
package com.ellarel.coreplanner.util;

import com.ellarel.coreutil.message.MessageManager;

public final class Assert 
{
    public static final boolean enabled = false;
    /**
     * When set true through setFatal, a failed check ends the process with status 1.
     */
    private static boolean fatal = false;

    public static final void setFatal(boolean val) {
        fatal = val;
    }

    private static final void doAction(String message) {
        // Throwing and then catching the exception gives printStackTrace a trace of the path into
        // the failed check.
        try {
            throw new IllegalArgumentException(message);
        } catch (Exception e) {
            MessageManager.debugMsg( "ASSERT FAILURE: CoreViewer  " + message );
            e.printStackTrace();
            if (fatal) System.exit(1);
        }

    }

// Turned OFF assert calls
    public static final void assertFALSE(String message) {
        if (!enabled) return;
        checkStringArgument(message);
        doAction("ASSERTION FALSE: "+message);
    }

    public static final void isTrue(boolean condition, String message) {
        if (!enabled) return;
        checkStringArgument(message);
        if (!condition)  doAction("ASSERTION FAILED: "+message);
    }

    public static final void notNull(Object obj, String message) {
        if (!enabled) return;
        checkStringArgument(message);
        if (obj == null) doAction("NOT NULL instead: "+message);
    }

    /**
     * An empty message counts as a failure in itself, and a null message throws
     * NullPointerException here.
     */
    private static final void checkStringArgument(String message) {
        if (message.length() == 0) 
          doAction("Zero length string argument given to Assert.notFalse()");
    }

    /**
     * Because the condition is true, and checks are off anyway, this prints nothing.
     */
    public static void main(String args[])
    {
        isTrue(true,"test");
    }
}
