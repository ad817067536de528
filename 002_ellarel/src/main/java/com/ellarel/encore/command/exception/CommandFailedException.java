package com.ellarel.encore.command.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * CommandFailedException is a class used to handle command failure
 * exceptional behavior.
 */
public class CommandFailedException extends EncoreException
{
    //------------  mikp ------------
    public static final String mikp =
      "message.encore.command.exception.CommandFailedException.";
    //-------------------------------


    /**
     * create instance of CommandFailedException with a message
     */
    public CommandFailedException(String message) {
	// The message is handed to EncoreException unchanged; the interpreter itself always throws the
	// no-argument form after displaying its own message.
	super(message);
    }


    /**
     * create default instance of CommandFailedException
     */
    public CommandFailedException() {
    }

}
