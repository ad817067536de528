/*
 * Checked exception whose message always passes through LocalUtils.exceptionString; the ignore
 * methods print it to a writer or stream instead.
 */
package com.ellarel.coreutil.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * InvalidData
 * Thrown when invalid data is encountered.
 */
public class InvalidData extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.InvalidData.";
  public InvalidData() {
    super(LocalUtils.exceptionString("Data Error"));
  }
  public InvalidData(String errStr) {
    super(LocalUtils.exceptionString(errStr));
  }
  public void ignore(PrintWriter writer) {
    // The message begins with two newlines and a tab, which separate it from this label.
    writer.print("Ignoring InvalidData");
    writer.println(getMessage());
  }
  public void ignore(PrintStream writer) {
    writer.print("Ignoring InvalidData");
    writer.println(getMessage());
  }
}
