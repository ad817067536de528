package com.ellarel.sim.exception;

/**
 * LocalUtils implements utility functions that will be used by other
 * classes in package com.ellarel.sim.exception. They are NOT part of the
 * public API.
 */
abstract class LocalUtils {
    /**
     * Decorates the given string, for use in creating an exception.
     * @param errMsg the message to be decorated.
     * @return String that holds two leading newlines and a tab, the given
     *         message, and a trailing newline.
     */
    public static String exceptionString(String errMsg) {
        // Example: "bad" becomes "\n\n\tbad\n". The blank lines set the message apart from the
        // exception class name when a stack trace is printed.
        StringBuffer sb = new StringBuffer();

        sb.append("\n\n\t");
        sb.append(errMsg);
        sb.append("\n");
        
        return (sb.toString());
    }
}
