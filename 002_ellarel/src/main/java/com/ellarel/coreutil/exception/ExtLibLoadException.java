package com.ellarel.coreutil.exception;

/**
 * This exception is thrown when there is a problem loading an external library.
 */

public class ExtLibLoadException extends CoreUtilException {

    public static final String mikp
		= "message.coreutil.exception.ExtLibLoadException.";

    public ExtLibLoadException(String msg) {
	super(msg);
    }

    public ExtLibLoadException() {
	super();
    }
}
