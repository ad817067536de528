/*
 * Checked CoreUtilException subtype whose constructors only forward an optional message to the
 * base class.
 */
package com.ellarel.coreutil.exception;

public class InputStreamException extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.InputStreamException.";
  public InputStreamException(String s) {
    super(s);
  }
  public InputStreamException() {
    super();
  }
}
