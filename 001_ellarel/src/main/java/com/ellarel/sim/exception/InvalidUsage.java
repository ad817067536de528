package com.ellarel.sim.exception;

/**
 * Class used to indicate that invalid usage has been detected.
 */
public class InvalidUsage extends SimException
{
    /**
     * Create a new exception
     */
    public InvalidUsage()
    {
        // The text goes through LocalUtils.exceptionString, so the message begins with two
        // newlines and a tab and ends with a newline.
        super(LocalUtils.exceptionString("Invalid usage detected"));
    }

    
    /**
     * Create a new exception with the given message, which describes how
     * we have detected invalid usage.
     * @param errStr message that describes what about the usage is invalid.
     */
    public InvalidUsage(String errStr)
    {
        // Same decoration as the no-argument form.
        super(LocalUtils.exceptionString(errStr));
    }
}
