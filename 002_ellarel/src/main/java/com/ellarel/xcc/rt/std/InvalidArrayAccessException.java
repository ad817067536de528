/*
 * Unchecked exception whose message appends the offending object's class name to the reason.
 */
package com.ellarel.xcc.rt.std;

public class InvalidArrayAccessException extends RuntimeException
{
    public InvalidArrayAccessException(
        Object def,
        String reason
    )
    {
        super(
            reason
            +" for object of class ("+def.getClass().getName()+")"
        );
    }
}
