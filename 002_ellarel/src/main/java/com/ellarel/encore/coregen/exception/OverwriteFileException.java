package com.ellarel.encore.coregen.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * <B> OverwriteFileException </B>
 */

public class OverwriteFileException extends EncoreException {
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.exception.OverwriteFileException.";

	/**
	 * Creates a new OverwriteFileException object.
	 * 
	 * @param msg
	 *            The exception message.
	 */
	public OverwriteFileException(String msg) {
		// Passes the message to EncoreException unchanged; the message-key prefix above is not
		// applied here, so callers supply the complete message text.
		super(msg);
	}

	/** Constructor for the OverwriteFileException object */
	public OverwriteFileException() {
		// Do nothing
	}
}
