/*
 * Checked base exception whose constructors pass an optional message straight to Exception, adding
 * nothing.
 */
package com.ellarel.coreutil.exception;

public class CoreUtilException extends Exception {

    public static final String mikp = "message.coreutil.exception.CoreUtilException.";

    public CoreUtilException(String msg) {
	super(msg);
    }

    public CoreUtilException() {
	super();
    }
}
