/*
 * Checked exception, with an optional message, for rejected generator arguments.
 */
package com.ellarel.chipscope.generator;

public class InvalidArgumentException extends Exception {

  public InvalidArgumentException() {
    super();
  }

  public InvalidArgumentException(String message) {
    super(message);
  }

}
