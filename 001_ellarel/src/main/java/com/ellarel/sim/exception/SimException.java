/*
 * Unchecked exception, with or without a message, that ElaborationException and InvalidUsage
 * extend.
 */
package com.ellarel.sim.exception;

public class SimException extends RuntimeException
{
    public SimException( String s )
    {
        super(s);
    }

    public SimException()
    {
        super();
    }
}
