package com.ellarel.encore.util.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/***************************************************************************
 *
 * This class is the exceptions handling for the the invalid properties names 
 *  used by the ERE.
 *
 ***************************************************************************/

public class InvalidPropertyException extends EncoreException
{
	// -----------
	// public dictionary
	public static final String mikp = "message.encore.util.exception.InvalidPropertyException."; 	// for MessageInfo keys

    /**
     * Construct an <code>InvalidPropertyException</code> with the specified detail message.
     *
     * @param   s   the detail message.
     */
    public InvalidPropertyException(String s) {
        // The detail message is handed to EncoreException unchanged, so callers catching the base
        // type see the same text from getMessage().
        super(s);
    }

    /**
     * Construct an <code>InvalidPropertyException</code> without the specified detail message.
     */
    public InvalidPropertyException() {
        // With no detail message, getMessage() yields whatever EncoreException's no-argument
        // constructor leaves, so callers should not rely on any text.
        super();
    }

}
