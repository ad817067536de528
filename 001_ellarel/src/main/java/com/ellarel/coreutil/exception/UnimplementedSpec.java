/*
 * Unchecked exception whose message is framed by LocalUtils.exceptionString; the ignore methods
 * let a caller log it and carry on instead of throwing it.
 */
package com.ellarel.coreutil.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * UnimplementedSpec
 * Thrown when requested functionality is obsolete or unsupported.
 */
public class UnimplementedSpec extends RuntimeException {
  public static final String MIKP = "message.coreutil.exception.UnimplementedSpec.";

  public UnimplementedSpec() {
    super(LocalUtils.exceptionString("Functionality obsolete/defunct/unsupported"));
  }
  public UnimplementedSpec(String errStr) {
    super(LocalUtils.exceptionString(errStr));
  }
  public void ignore(PrintWriter writer) {
    // The message's leading newlines put its text below this label, indented by a tab.
    writer.print("Ignoring UnimplementedSpec");
    writer.println(getMessage());
  }
  public void ignore(PrintStream writer) {
    writer.print("Ignoring UnimplementedSpec");
    writer.println(getMessage());
  }
}
