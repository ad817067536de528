/*
 * Checked CoreUtilException subtype; an optional message is handed unchanged to the base class.
 */
package com.ellarel.coreutil.exception;

public class InputFileReadException extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.InputFileReadException.";
  public InputFileReadException(String s) {
    super(s);
  }
  public InputFileReadException() {
    super();
  }
}
