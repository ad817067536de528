/*
 * Unchecked exception built only with a message, forwarded unchanged to RuntimeException.
 */
package com.ellarel.coreutil.exception;

/**
 * Thrown by XLPP
 */
public class XlppException extends RuntimeException {
  public static final String MIKP = "message.coreutil.exception.XlppException.";
  public XlppException(String s) {
    super(s);
  }
}
