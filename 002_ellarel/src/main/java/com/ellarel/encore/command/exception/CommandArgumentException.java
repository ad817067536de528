package com.ellarel.encore.command.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * CommandArgumentException is a class used to handle exceptional
 * behavior associated with command argument data errors.
 */
public class CommandArgumentException extends EncoreException
{
    //------------  mikp ------------
    public static final String mikp =
      "message.encore.command.exception.CommandArgumentException.";
    //-------------------------------


    /**
     * constructor
     */
    public CommandArgumentException(String message)
    {
	// Only the message reaches the superclass; the mikp prefix above is combined with message ids
	// elsewhere and is not passed here.
	super(message);
    }


    /**
     * constructor
     */
    public CommandArgumentException()
    {
    }

}
