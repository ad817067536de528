package com.ellarel.coreutil.exception;

/**
 * A set of utilities to help with tasks that are not
 * appropriate for the avail (or are too specific and
 * therefore should not be added).
 */

abstract class LocalUtils {

    public static final String mikp = "message.coreutil.exception.LocalUtils.";

    /**
     * Wraps msg as "\n\n\t" + msg + "\n", e.g. "x" becomes "\n\n\tx\n"; a null msg yields "null".
     */
    public static String exceptionString(String msg) {
	StringBuffer str = new StringBuffer();

	str.append("\n\n\t");
	str.append(msg);
	str.append("\n");

	return str.toString();
    }
}
