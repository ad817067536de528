package com.ellarel.encore.command.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * InvalidCommandException is a class used to handle exceptional
 * behavior associated with an invalid command which has been received.
 */
public class InvalidCommandException extends EncoreException
{

    //------------  mikp ------------
    public static final String mikp =
      "message.encore.command.exception.InvalidCommandException.";
    //-------------------------------


    /**
     * constructor
     */
    public InvalidCommandException(String message)
    {
	// The interpreter throws the no-argument form both for unknown command names and for missing
	// required arguments.
	super(message);
    }


    /**
     * constructor
     */
    public InvalidCommandException()
    {
    }

}
