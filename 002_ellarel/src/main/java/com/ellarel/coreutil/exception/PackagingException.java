package com.ellarel.coreutil.exception;

/**
 * This exception is thrown when packaging fails.
 */

public class PackagingException extends CoreUtilException {

    /**
     * Key prefix for this class's localized messages.
     */
    public static final String mikp
		= "message.coreutil.exception.PackagingException.";

    public PackagingException(String msg) {
	super(msg);
    }

    public PackagingException() {
	super();
    }
}
