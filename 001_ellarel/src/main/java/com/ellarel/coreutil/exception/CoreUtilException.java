/*
 * Checked base exception extended by several exceptions in this package; it only forwards an
 * optional message.
 */
package com.ellarel.coreutil.exception;

/**
 * Base exception for coreutil exceptions.
 */
public class CoreUtilException extends Exception {
  public static final String MIKP = "message.coreutil.exception.CoreUtilException.";
  public CoreUtilException(String s) {
    super(s);
  }
  public CoreUtilException() {
    super();
  }
}
