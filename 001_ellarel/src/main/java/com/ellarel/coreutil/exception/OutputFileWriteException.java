/*
 * Checked CoreUtilException subtype raised with or without a message, which is forwarded
 * unformatted.
 */
package com.ellarel.coreutil.exception;

public class OutputFileWriteException extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.OutputFileWriteException.";
  public OutputFileWriteException(String s) {
    super(s);
  }
  public OutputFileWriteException() {
    super();
  }
}
