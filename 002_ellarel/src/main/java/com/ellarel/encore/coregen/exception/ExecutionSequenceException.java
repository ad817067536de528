package com.ellarel.encore.coregen.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * <B> ExecutionSequenceException </B>
 */

public class ExecutionSequenceException extends EncoreException {
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.exception.ExecutionSequenceException.";

	/**
	 * Creates a new ExecutionSequenceException object.
	 * 
	 * @param msg
	 *            The exception message.
	 */
	public ExecutionSequenceException(String msg) {
		// Passes the message to EncoreException unchanged; the message-key prefix above is not
		// applied here, so callers build the full text before throwing.
		super(msg);
	}

	/** Constructor for the ExecutionSequenceException object */
	public ExecutionSequenceException() {
		// Do nothing.
	}
}
