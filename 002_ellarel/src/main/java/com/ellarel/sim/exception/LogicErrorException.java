/*
 * Unchecked exception worded "In class s, s1 cannot proceed because s2" from its three arguments.
 */
package com.ellarel.sim.exception;

public class LogicErrorException
extends RuntimeException
{
    public LogicErrorException(String s, String s1, String s2)
    {
        super(new StringBuffer("In class ") 
							.append(s)
							.append(", ")
							.append(s1)
							.append(" cannot proceed because ")
							.append(s2).toString());
    }
}
