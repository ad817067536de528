/*
 * Holds an optional diagnostic writer and a warnings switch that every constructor turns on; warn
 * prints a message only while that switch is true and a writer is present.
 */
package com.ellarel.coreutil.misc;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Base class
 * Holds the diagnostic writer used for warnings.
 */
public abstract class CtrlData {

  public static final String mikp =
    "message.coreutil.misc.CtrlData.";

  public final PrintWriter  diagnosticWriter;
  public boolean outputWarnings;

  private void init() {
    outputWarnings = true;
  }

  protected CtrlData(PrintWriter writer) {
    diagnosticWriter = writer;
    init();
  }

  protected CtrlData(PrintStream strm) {
    // The wrapping writer auto-flushes on println, so each warning reaches the stream at once.
    diagnosticWriter = new PrintWriter(strm, true);
    init();
  }

  protected CtrlData() {
    diagnosticWriter = null;
    init();
  }

  public void warn(String msg) {
    if (! outputWarnings)
      return;
    if (diagnosticWriter == null)
      return;
    diagnosticWriter.println(msg);
  }
}
