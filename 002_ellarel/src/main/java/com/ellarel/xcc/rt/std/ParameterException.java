/*
 * Reports a failure to find or set a parameter, with a message built from the offending object's
 * class, the parameter id, a cause code and, where given, the value. Each constructor boxes any
 * primitive value and passes it to one diagnostic method, which picks the message text by cause.
 */
package com.ellarel.xcc.rt.std;

public class ParameterException	extends	Exception  {
  /**
   * Cause codes recognized by diagnostic; any other code produces the generic unknown-problem
   * message.
   */
  public static final int NotFound = 1;
  public static final int SettingProblems = 2;
  public static final int RangeSettingProblems = 3;

  public ParameterException(Object who, int cause, String id) {
	super(diagnostic(who,cause,id));
  }

  public ParameterException(Object who, int cause, String id, Object value) {
	super(diagnostic(who,cause,id,value));
  }

  public ParameterException(Object who, int cause, String id, int value) {
	super(diagnostic(who,cause,id,value));
  }

  public ParameterException(Object who, int cause, String id, boolean value) {
	super(diagnostic(who,cause,id,value));
  }

  public ParameterException(Object who, int cause, String id, double value) {
	super(diagnostic(who,cause,id,value));
  }

  private static String diagnostic(Object who, int cause, String id) {
	// Without a value, null is passed; the value-printing causes would show it as null.
	return diagnostic(who,cause,id,null);
  }

  private static String diagnostic(Object who, int cause, String id, int value) {
	return diagnostic(who,cause,id,new Integer(value));
  }

  private static String diagnostic(Object who, int cause, String id, boolean value) {
	return diagnostic(who,cause,id,new Boolean(value));
  }

  private static String diagnostic(Object who, int cause, String id, double value) {
	return diagnostic(who,cause,id,new Double(value));
  }

  private static String diagnostic(Object who, int cause, String id, Object value) {

	String	str;

	// Only SettingProblems and RangeSettingProblems print the value; who must be non-null, because
	// every message includes its class name.
	switch (cause) {
	  case NotFound: {
		str = new StringBuffer()
		  .append("Parameter (")
		  .append(id)
		  .append(") not found for object of class (")
		  .append(who.getClass().getName())
		  .append(")")
		  .toString();
	  } break;

	  case SettingProblems: {

		str = new StringBuffer()
		  .append("Problem setting parameter (")
		  .append(id)
		  .append(") with value (")
		  .append(value)
		  .append(") for object of class (")
		  .append(who.getClass().getName())
		  .append(")")
		  .toString();
	  } break;

	  case RangeSettingProblems: {

		str = new StringBuffer()
		  .append("Problem setting range of parameter (")
		  .append(id)
		  .append(") to (")
		  .append(value)
		  .append(") for object of class (")
		  .append(who.getClass().getName())
		  .append(")")
		  .toString();
	  } break;

	  default: {
		  str = new StringBuffer()
		  .append("Unknown problem with parameter (")
		  .append(id)
		  .append(") for object of class (")
		  .append(who.getClass().getName())
		  .append(")")
		  .toString();
	  }
	}
	return new String(str);
  }
}
