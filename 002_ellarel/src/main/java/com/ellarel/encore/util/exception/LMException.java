package com.ellarel.encore.util.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/***************************************************************************
 *
 * This class is the exceptions handling for some errors happening in the
 * Library Manager.
 *
 ***************************************************************************/

public class LMException extends EncoreException
{
	// -----------
	// public dictionary
	public static final String mikp = "message.encore.util.exception.LMException."; 	// for MessageInfo keys

    /**
     * Construct an <code>LMException</code> with the specified
     * detail message.
     *
     * @param   s   the detail message.
     */
    public LMException(String s) {
        // The detail message is handed to EncoreException unchanged, so a handler catching the
        // base type reads the same text.
        super(s);
    }

    /**
     * Construct an <code>LMException</code> without the specified
     * detail message.
     */
    public LMException() {
        // With no detail message, getMessage() yields whatever EncoreException's no-argument
        // constructor leaves, so callers should not rely on any text.
        super();
    }

}
