package com.ellarel.encore.encore.exception;

public class EncoreException extends Exception 
{
    /**
     * Prefix for message keys belonging to this exception; callers append a key suffix to it.
     */
    public final static String mikp = "message.encore.encore.exception.EncoreException.";

	/**
	 * Create an exception with the given message string.
	 */
    public EncoreException(String pStringName)
	{
		super(pStringName);
	}
	
	/**
	 * Create an exception without a message.
	 */
	public EncoreException()
	{
		super();
	}
	
}
