/*
 * Unchecked exceptions whose four constructors build one sentence naming a class, a method and the
 * invalid value, which may be an int or a string.
 */
package com.ellarel.sim.exception;

public class BadArgumentException
extends RuntimeException
{
    /**
     * Example: ("Foo","bar",7) gives "In class Foo, the argument to bar has an invalid value of
     * 7".
     */
    public BadArgumentException(String s, String s1, int i)
    {
        super(new StringBuffer("In class ") 
							.append(s)
							.append(", the argument to ")
							.append(s1)
							.append(" has an invalid value of ")
							.append(i).toString());
    }

    public BadArgumentException(String s, String s1, String s2)
    {
        super(new StringBuffer("In class ")
							.append(s)
							.append(", the argument to ")
							.append(s1)
							.append(" has an invalid value of ")
							.append(s2).toString());
    }

    /**
     * The extra string names which argument was bad, e.g. ("Foo","bar","second",7) gives "In class
     * Foo, the second argument to bar has an invalid value of 7".
     */
    public BadArgumentException(String s, String s1, String s2, int i)
    {
        super(new StringBuffer("In class ") 
							.append(s)
							.append(", the ")
							.append(s2)
							.append(" argument to ")
							.append(s1)
							.append(" has an invalid value of ")
							.append(i).toString());
    }

    public BadArgumentException(String s, String s1, String s2, String s3)
    {
        super(new StringBuffer("In class ")
	    .append(s)
	    .append(", the ")
	    .append(s2)
	    .append(" argument to ")
	    .append(s1)
	    .append(" has an invalid value of ")
	    .append(s3).toString());
    }
}
