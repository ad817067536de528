package com.ellarel.encore.util.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/***************************************************************************
 * 
 *  This class is the exceptions handling for packaging errors.
 * 
 ***************************************************************************/

public class PackagingException extends EncoreException
{
	// -----------
	// public dictionary
	public static final String mikp
			= "message.encore.util.exception.PackagingException."; 	// for MessageInfo keys

    /**
     * Construct a <code>PackagingException</code> with the specified detail
     * message.
     *
     * @param   s   the detail message.
     */
    public PackagingException(String s) {
        // The detail message is handed to EncoreException unchanged, so a handler catching the
        // base type reads the same text.
        super(s);
    }

    /**
     * Construct a <code>PackagingException</code> without the specified detail
     * message.
     */
    public PackagingException() {
        // With no detail message, getMessage() yields whatever EncoreException's no-argument
        // constructor leaves, so callers should not rely on any text.
        super();
    }

}
