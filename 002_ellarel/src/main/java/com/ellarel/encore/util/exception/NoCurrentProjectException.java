package com.ellarel.encore.util.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/***************************************************************************
 * 
 * This class is the exceptions handling for the situation when there is
 *  no current project.
 * 
 ***************************************************************************/

public class NoCurrentProjectException extends EncoreException
{
	// -----------
	// public dictionary
	public static final String mikp = "message.encore.util.exception.NoCurrentProjectException."; 	// for MessageInfo keys

    /**
     * Construct an <code>NoCurrentProjectException</code> with the specified detail message.
     *
     * @param   s   the detail message.
     */
    public NoCurrentProjectException(String s) {
        // The detail message is handed to EncoreException unchanged, so callers catching the base
        // type see the same text from getMessage().
        super(s);
    }

    /**
     * Construct an <code>NoCurrentProjectException</code> without the specified detail message.
     */
    public NoCurrentProjectException() {
        // With no detail message, getMessage() yields whatever EncoreException's no-argument
        // constructor leaves, so callers should not rely on any text.
        super();
    }

}
