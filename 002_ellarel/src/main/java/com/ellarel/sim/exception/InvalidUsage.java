/*
 * Exception carrying either a default or a given message, padded by LocalUtils.exceptionString.
 */
package com.ellarel.sim.exception;

public class InvalidUsage
extends SimException
{
	public InvalidUsage()
	{
		super(LocalUtils.exceptionString("Invalid usage detected"));
	}

	public InvalidUsage(String s)
	{
		super(LocalUtils.exceptionString(s));
	}
}
