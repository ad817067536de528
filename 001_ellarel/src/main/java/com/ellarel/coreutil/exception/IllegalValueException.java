package com.ellarel.coreutil.exception;

/**
 * IllegalValueException thrown when the value of data validation method is not legal.
 */
public class IllegalValueException extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.IllegalValueException.";
  
  /**
   * Starts as an empty string, and only the String constructor sets it.
   */
  private String legalValues = new String();
  
  public IllegalValueException(String s) {
    super(s);
    // The same text serves both as the exception message and as the list of legal values.
    legalValues = s;
  }
  
  public String getLegalVals() {
	  return legalValues;
  }

  public IllegalValueException() {
    super();
  }
}
