/*
 * Unchecked exception for a value an object rejects; each constructor names the value's type and
 * the receiving object's class.
 */
package com.ellarel.xcc.rt.std;

/**
 * InvalidValueException is thrown when a value is not valid for the
 * object it is given to.
 */
public class InvalidValueException extends RuntimeException
{
    /**
     * Messages read like "Invalid int value (5) for object of class (...)". value_destC must be
     * non-null because its getClass() is called.
     */
    public InvalidValueException(
        Object value_destC,
        boolean   value
    )
    {
        super(
        "Invalid boolean value ("+value+") for object of class ("+value_destC.getClass().getName()+")"
        );
    }
    public InvalidValueException(
        Object value_destC,
        char      value
    )
    {
        super(
        "Invalid char value ("+value+") for object of class ("+value_destC.getClass().getName()+")"
        );
    }
    public InvalidValueException(
        Object value_destC,
        int       value
    )
    {
        super(
        "Invalid int value ("+value+") for object of class ("+value_destC.getClass().getName()+")"
        );
    }
    public InvalidValueException(
        Object    value_destC,
        String value
    )
    {
        super(
        "Invalid String value ("+value+") for object of class ("+value_destC.getClass().getName()+")"
        );
    }
}
