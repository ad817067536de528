/*
 * Checked CoreUtilException subtype whose message, when given, reaches Exception as is, without
 * LocalUtils.exceptionString padding.
 */
package com.ellarel.coreutil.exception;

public class OutputFileWriteException extends CoreUtilException {

    public static final String mikp
		= "message.coreutil.exception.OutputFileWriteException.";

    public OutputFileWriteException(String msg) {
	super(msg);
    }

    public OutputFileWriteException() {
	super();
    }
}
