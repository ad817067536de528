/*
 * Checked CoreUtilException subtype carrying an optional message that reaches getMessage exactly
 * as given to the constructor.
 */
package com.ellarel.coreutil.exception;

public class RequiredFieldNotFoundException extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.RequiredFieldNotFoundException.";
  public RequiredFieldNotFoundException(String s) {
    super(s);
  }
  public RequiredFieldNotFoundException() {
    super();
  }
}
