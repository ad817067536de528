package com.ellarel.encore.command.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * CommandFileException is a class used to handle exceptional behavior
 * associated with command file data errors.
 */
public class CommandFileException extends EncoreException
{
    //------------  mikp ------------
    public static final String mikp =
      "message.encore.command.exception.CommandFileException.";
    //-------------------------------


    /**
     * constructor
     */
    public CommandFileException(String message)
    {
	// Passed straight to EncoreException; executeCommandFile uses the no-argument form after
	// reporting the failing line.
	super(message);
    }



    /**
     * constructor
     */
    public CommandFileException()
    {
    }

}
