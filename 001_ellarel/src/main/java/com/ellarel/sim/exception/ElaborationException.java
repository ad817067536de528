/*
 * Unchecked SimException subtype that carries only the given message.
 */
package com.ellarel.sim.exception;

public class ElaborationException extends SimException
{
    public ElaborationException( String s )
    {
        super(s);
    }

}
