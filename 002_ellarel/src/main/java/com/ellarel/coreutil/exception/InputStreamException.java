/*
 * A CoreUtilException subtype, so callers must catch or declare it; constructors pass any message
 * through unchanged.
 */
package com.ellarel.coreutil.exception;

public class InputStreamException extends CoreUtilException {

    public static final String mikp
		= "message.coreutil.exception.InputStreamException.";

    public InputStreamException(String msg) {
	super(msg);
    }

    public InputStreamException() {
	super();
    }
}
