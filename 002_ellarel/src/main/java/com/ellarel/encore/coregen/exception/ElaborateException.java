package com.ellarel.encore.coregen.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * <B> ElaborateException </B>
 */

public class ElaborateException extends EncoreException {
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.exception.ElaborateException.";

	/**
	 * Creates a new ElaborateException object.
	 * 
	 * @param msg
	 *            The exception message.
	 */
	public ElaborateException(String msg) {
		// Passes the message to EncoreException unchanged; the message-key prefix above is not
		// applied here, so callers supply the full text themselves.
		super(msg);
	}

	/** Constructor for the ElaborateException object */
	public ElaborateException() {
		// Do nothing
	}
}
