package com.ellarel.coreutil.exception;

/**
 * This exception is thrown when there is some internal inconsistency in the
 * software.  For example, if a case is found that does not follow logically
 * from previous tests.  This is a convenient place to set a break point.
 */

public class SWinconsistency extends RuntimeException {

    /**
     * Unchecked; the message is wrapped by LocalUtils with leading blank lines.
     */
    public static final String mikp
		= "message.coreutil.exception.SWinconsistency.";

    public SWinconsistency() {
	super(LocalUtils.exceptionString("Software inconsistency detected"));
    }

    public SWinconsistency(String msg) {
	super(LocalUtils.exceptionString(msg));
    }
}
