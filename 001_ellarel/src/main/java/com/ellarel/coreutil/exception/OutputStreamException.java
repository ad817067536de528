/*
 * Checked CoreUtilException subtype; unlike InvalidData, it does not frame the message through
 * LocalUtils.
 */
package com.ellarel.coreutil.exception;

public class OutputStreamException extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.OutputStreamException.";
  public OutputStreamException(String s) {
    super(s);
  }
  public OutputStreamException() {
    super();
  }
}
