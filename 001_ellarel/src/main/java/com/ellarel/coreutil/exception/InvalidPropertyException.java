package com.ellarel.coreutil.exception;

/**
 * Thrown when a property does not have an allowed value
 */
public class InvalidPropertyException extends Exception {
  /**
   * The name is lowercase mikp here, unlike MIKP in the sibling classes.
   */
  public static final String mikp= "message.coreutil.exception.InvalidPropertyException.";
  /**
   * This extends Exception directly, outside the CoreUtilException hierarchy.
   */
  public InvalidPropertyException(String s) {
    super(s);
  }
  public InvalidPropertyException() {
    super();
  }
}
