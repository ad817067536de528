/*
 * Checked CoreUtilException subtype with an optional message passed unchanged to the base class.
 */
package com.ellarel.coreutil.exception;

public class ExtLibLoadException extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.ExtLibLoadException.";
  public ExtLibLoadException(String s) {
    super(s);
  }
  public ExtLibLoadException() {
    super();
  }
}
