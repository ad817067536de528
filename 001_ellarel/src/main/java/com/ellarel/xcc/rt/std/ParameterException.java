/*
 * A checked exception for parameter services. Its message is built from a reason code, the
 * parameter name, the caller's class and, optionally, the offending value. Each constructor that
 * takes a primitive value boxes it in a matching diagnostic helper and then passes it to the one
 * Object-valued formatter, so all messages share one layout. A code outside the three constants
 * still yields a message instead of failing.
 */
package com.ellarel.xcc.rt.std;

/**
* All parameter services exceptions are thrown using this class. Specific exception reasons are underdefined constants. 
*/
public class ParameterException extends Exception{
	/** Given parameter does not exist in the given object */
	public static final int NotFound = 1;
	/** Parameter value setting problems */
	public static final int SettingProblems = 2;
	/** Parameter value range setting problems */
	public static final int RangeSettingProblems = 3;

	public ParameterException(Object caller, int code, String name){
		super(diagnostic(caller,code, name));
	}
	public ParameterException(Object caller, int code, String name, Object value){
		super(diagnostic(caller,code, name, value));
	}
	public ParameterException(Object caller, int code, String name, int value){
		super(diagnostic(caller,code, name, value));
	}
	public ParameterException(Object caller, int code, String name, boolean value){
		super(diagnostic(caller,code, name, value));
	}
	public ParameterException(Object caller, int code, String name, double value){
		super(diagnostic(caller,code, name, value));
	}
	
	/**
	 * With no value, null is passed on. The setting and range messages print the value, so a code
	 * that reaches them from here would show "null".
	 */
	private static String diagnostic(Object caller, int code, String name){
		return diagnostic(caller,code,name,null);
	}
	private static String diagnostic(Object caller, int code, String name, int value){
		return diagnostic(caller,code,name,new Integer(value));
	}
	private static String diagnostic(Object caller, int code, String name, boolean value){
		return diagnostic(caller,code,name,new Boolean(value));
	}
	private static String diagnostic(Object caller, int code, String name, double value){
		return diagnostic(caller,code,name,new Double(value));
	}
	
	private static String diagnostic(Object caller, int code, String name, Object value){
		switch (code){
		case NotFound:
			// caller must be non-null in every branch, because its class name is read to build the
			// text.
			return new String("Parameter (" + name + ") not found for object of class (" + caller.getClass().getName() + ")");
		case SettingProblems:
			return new String("Problem setting parameter (" + name + ") with value (" + value + ") for object of class (" + caller.getClass().getName() + ")");
		case RangeSettingProblems:
			return new String("Problem setting range of parameter (" + name + ") to (" + value + ") for object of class (" + caller.getClass().getName() + ")");
		// Unknown codes do not throw; they fall back to a generic text that leaves the value out.
		default:
			return new String("Unknown problem with parameter (" + name + ") for object of class (" + caller.getClass().getName() + ")");
		}
	}
}
