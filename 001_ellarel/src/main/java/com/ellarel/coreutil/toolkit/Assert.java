/*
 * Static checks that report a failed condition by printing the stack trace of an
 * IllegalArgumentException with the given message or a default one. The program then continues,
 * unless fatal is set, in which case it exits with status 1.
 */
package com.ellarel.coreutil.toolkit;

public final class Assert {

    public static final String MIKP 
      = "message.coreutil.toolkit.Assert.";

    public static final boolean enabled = true;

    public static boolean fatal = false; // harsh treatment
    public static void setFatal(boolean val) { fatal = val; }

    /**
     * The exception is thrown and caught at once only to get a stack trace showing where the check
     * failed; callers never see it.
     */
    private static void doAction(String s) {
        try {
            throw new IllegalArgumentException(s);
        } catch (Exception e) {
            e.printStackTrace();
            if (fatal)
                System.exit(1);
        }
    }

    public static void notFalse(boolean b) {
        if (enabled) {
            if (!b) {
                doAction("boolean expression false");
            }
        }
    }

    public static void notNull(Object obj) {
        if (enabled) {
            if (obj == null) {
                doAction("null argument");
            }
        }
    }

    public static void notFalse(boolean b, String s) {
        if (enabled) {
            if (!b) {
                doAction(s);
            }
        }
    }

    public static void notNull(Object obj, String s) {
        if (enabled) {
            if (obj == null) {
                doAction(s);
            } 
        }
    }

}
