package com.ellarel.encore.coregen.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * <B> GenerateException </B>
 */

public class GenerateException extends EncoreException {
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.exception.GenerateException.";

	/**
	 * Creates a new GenerateException object.
	 * 
	 * @param msg
	 *            The exception message.
	 */
	public GenerateException(String msg) {
		// Passes the message to EncoreException unchanged; the message-key prefix above is not
		// applied here, so callers supply the complete text.
		super(msg);
	}

	/** Constructor for the GenerateException object */
	public GenerateException() {
		// Do nothing
	}
}
