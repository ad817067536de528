package com.ellarel.coreutil.exception;

/**
 * This exception is thrown when a function is used without satisfying pre-
 * requisite conditions.
 */
public class InvalidUsage extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it.
     */
    public static final String mikp = "message.coreutil.exception.InvalidUsage.";

    public InvalidUsage() {
	// Message is wrapped by LocalUtils with leading blank lines and a tab.
	super(LocalUtils.exceptionString("Invalid usage detected"));
    }

    public InvalidUsage(String msg) {
	super(LocalUtils.exceptionString(msg));
    }
}
