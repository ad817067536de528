/*
 * Unchecked exception needing a message; its single constructor passes it through unchanged.
 */
package com.ellarel.coreutil.exception;

public class LicenseDeniedException extends RuntimeException {
  public static final String MIKP = "message.coreutil.exception.LicenseDeniedException.";
  public LicenseDeniedException(String s) {
    super(s);
  }
}
