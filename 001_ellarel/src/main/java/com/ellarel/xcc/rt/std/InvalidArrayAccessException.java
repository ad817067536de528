/*
 * Unchecked exception whose message puts the caller's class name after the given diagnostic;
 * caller must not be null.
 */
package com.ellarel.xcc.rt.std;

public class InvalidArrayAccessException
	extends RuntimeException
{
	public InvalidArrayAccessException(Object caller, String diagnostic) {
		super(diagnostic + " for object of class (" + caller.getClass().getName() + ")");
	}
}
