/*
 * Checked CoreUtilException subtype; its constructors forward an optional message unchanged,
 * unlike InvalidData, which reformats it.
 */
package com.ellarel.coreutil.exception;

public class InputFileReadException extends CoreUtilException {

    public static final String mikp
		= "message.coreutil.exception.InputFileReadException.";

    public InputFileReadException(String msg) {
	super(msg);
    }

    public InputFileReadException() {
	super();
    }
}
