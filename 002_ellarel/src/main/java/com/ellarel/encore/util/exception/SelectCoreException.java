package com.ellarel.encore.util.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/***************************************************************************
 *
 * This class is the exceptions handling for the the selecting of a
 * non-existing core.
 *
 ***************************************************************************/

public class SelectCoreException extends EncoreException
{
	// -----------
	// public dictionary
	public static final String mikp
			= "message.encore.util.exception.SelectCoreException."; 	// for MessageInfo keys


    /**
     * Construct an <code>SelectCoreException</code> with the specified
     * detail message.
     *
     * @param   s   the detail message.
     */
    public SelectCoreException(String s) {
        // The detail message is handed to EncoreException unchanged, so a handler catching the
        // base type reads the same text.
        super(s);
    }

    /**
     * Construct an <code>SelectCoreException</code> without the specified
     * detail message.
     */
    public SelectCoreException() {
        // IPLibrary.getCore throws this form, so its message text comes only from MessageManager,
        // not from the exception.
        super();
    }

}
