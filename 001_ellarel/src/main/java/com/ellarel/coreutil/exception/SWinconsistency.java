/*
 * Unchecked exception whose message, default or supplied, LocalUtils.exceptionString frames as two
 * newlines, a tab, the text and a newline.
 */
package com.ellarel.coreutil.exception;

/**
 * SWinconsistency
 * Thrown when a software inconsistency is detected.
 */
public class SWinconsistency extends RuntimeException {
  public static final String MIKP = "message.coreutil.exception.SWinconsistency.";
  public SWinconsistency() {
    super(LocalUtils.exceptionString("Software inconsistency detected"));
  }
  public SWinconsistency(String errStr) {
    super(LocalUtils.exceptionString(errStr));
  }
}
