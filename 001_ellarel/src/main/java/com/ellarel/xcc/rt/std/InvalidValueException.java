/*
 * Unchecked exception for a rejected value. Each overload puts the value's type, the value itself
 * and the caller's class name in the message. caller must not be null, since getClass is called on
 * it.
 */
package com.ellarel.xcc.rt.std;

public class InvalidValueException
	extends RuntimeException
{
	public InvalidValueException(Object caller, boolean value) {
		super("Invalid boolean value (" + value
			+ ") for object of class (" + caller.getClass().getName() + ")");
	}
	/**
	 * IntArray.assign(char) throws this when the character is not a decimal digit.
	 */
	public InvalidValueException(Object caller, char value) {
		super("Invalid char value (" + value
			+ ") for object of class (" + caller.getClass().getName() + ")");
	}
	public InvalidValueException(Object caller, int value) {
		super("Invalid int value (" + value
			+ ") for object of class (" + caller.getClass().getName() + ")");
	}
	public InvalidValueException(Object caller, String value) {
		super("Invalid String value (" + value
			+ ") for object of class (" + caller.getClass().getName() + ")");
	}
}
