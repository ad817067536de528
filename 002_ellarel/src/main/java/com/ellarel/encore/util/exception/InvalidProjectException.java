package com.ellarel.encore.util.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/***************************************************************************
 *
 * This class is the exceptions handling for the the invalid project names 
 *  used by the ERE.
 *
 ***************************************************************************/

public class InvalidProjectException extends EncoreException
{
	// -----------
	// public dictionary
	public static final String mikp 					// for MessageInfo keys
		= "message.encore.util.exception.InvalidProjectException.";
    /**
     * Construct an <code>InvalidProjectException</code> with the specified detail message.
     *
     * @param   s   the detail message.
     */
    public InvalidProjectException(String s) {
        // The detail message is handed to EncoreException unchanged, so callers catching the base
        // type see the same text from getMessage().
        super(s);
    }

    /**
     * Construct an <code>InvalidProjectException</code> without the specified detail message.
     */
    public InvalidProjectException() {
        // With no detail message, getMessage() yields whatever EncoreException's no-argument
        // constructor leaves, so callers should not rely on any text.
        super();
    }

}
