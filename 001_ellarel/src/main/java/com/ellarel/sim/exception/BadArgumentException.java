/*
 * Unchecked exception that reports a bad argument value in one message built from the class name,
 * the method name, an optional argument name and the value, which may be an int or a String.
 */
package com.ellarel.sim.exception;

public class BadArgumentException extends RuntimeException {

    public BadArgumentException(String className,
                                String methodName,
                                int argValue)
    {
        // For class Grid, method resize and value -1, the message reads: In class Grid, the
        // argument to resize has an invalid value of -1.
        super(new StringBuffer("In class ").append(className)
              .append(", the argument to ").append(methodName)
              .append(" has an invalid value of ").append(argValue).toString());
    }

    public BadArgumentException(String className,
                                String methodName,
                                String argValue)
    {
        super(new StringBuffer("In class ").append(className)
              .append(", the argument to ").append(methodName)
              .append(" has an invalid value of ").append(argValue).toString());
    }
        
    public BadArgumentException(String className,
                                String methodName,
                                String argName,
                                int argValue)
    {
        // With an argument name the wording becomes "In class X, the width argument to m has an
        // invalid value of 3"; the String overloads append a null value as the text null.
        super(new StringBuffer("In class ").append(className)
              .append(", the ").append(argName)
              .append(" argument to ").append(methodName)
              .append(" has an invalid value of ").append(argValue).toString());
    }
        
    public BadArgumentException(String className,
                                String methodName,
                                String argName,
                                String argValue)
    {
        super(new StringBuffer("In class ").append(className)
              .append(", the ").append(argName)
              .append(" argument to ").append(methodName)
              .append(" has an invalid value of ").append(argValue).toString());
    }
}
