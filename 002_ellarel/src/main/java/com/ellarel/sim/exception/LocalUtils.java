/*
 * Pads exception text with two leading newlines and a tab, plus a trailing newline.
 */
package com.ellarel.sim.exception;

abstract class LocalUtils
{

	public LocalUtils()
	{
	}

	public static String exceptionString(String s)
	{
		return (new StringBuffer("\n\n\t")).append(s).append("\n").toString();
	}
}
