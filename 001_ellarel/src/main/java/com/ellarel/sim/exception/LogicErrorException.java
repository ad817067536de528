package com.ellarel.sim.exception;

/**
 * Class used to indicate that an internal logic error has been detected.
 */
public class LogicErrorException extends RuntimeException {
    /**
     * Create a new LogicErrorException
     * @param className class within which the error was detected
     * @param methodName method within which the error was detected
     * @param logicError logic error description
     */
    public  LogicErrorException(String className,
                                String methodName,
                                String logicError)
    {
        // Example: ("Foo", "run", "x is null") gives "In class Foo, run cannot proceed because x
        // is null". The logicError text should read as the end of that sentence.
        super(new StringBuffer("In class ").append(className)
              .append(", ").append(methodName)
              .append(" cannot proceed because ").append(logicError)
              .toString());
    }
}
