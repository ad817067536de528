/*
 * Checked CoreUtilException subtype whose constructors just forward an optional, unformatted
 * message.
 */
package com.ellarel.coreutil.exception;

public class PackagingException extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.PackagingException.";
  public PackagingException(String s) {
    super(s);
  }
  public PackagingException() {
    super();
  }
}
