/*
 * Checked CoreUtilException subtype; the no-argument constructor leaves getMessage null, the other
 * keeps the text unchanged.
 */
package com.ellarel.coreutil.exception;

public class OutputStreamException extends CoreUtilException {

    public static final String mikp
		= "message.coreutil.exception.OutputStreamException.";

    public OutputStreamException(String msg) {
	super(msg);
    }

    public OutputStreamException() {
	super();
    }
}
