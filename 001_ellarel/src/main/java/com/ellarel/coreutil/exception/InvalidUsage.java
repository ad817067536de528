/*
 * Unchecked exception; LocalUtils.exceptionString frames each message as two newlines, a tab, the
 * text and a final newline.
 */
package com.ellarel.coreutil.exception;

/**
 * InvalidUsage
 * Thrown when invalid usage is detected.
 */
public class InvalidUsage extends RuntimeException {
  public static final String MIKP = "message.coreutil.exception.InvalidUsage.";
  public InvalidUsage() {
    super(LocalUtils.exceptionString("Invalid usage detected"));
  }
  public InvalidUsage(String errStr) {
    super(LocalUtils.exceptionString(errStr));
  }
}
