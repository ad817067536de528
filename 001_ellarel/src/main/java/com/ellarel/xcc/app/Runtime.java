/*
 * Holds process-wide mutable static state: a diagnostic generator that writes to standard error
 * with autoflush, and the acceptable severity level, starting at Severity.Deprecated.
 */
package com.ellarel.xcc.app;

import com.ellarel.xcc.rt.misc.DiagnosticGenerator;
import com.ellarel.xcc.rt.misc.Severity;

import java.io.PrintWriter;

public abstract class Runtime {
  
  public static DiagnosticGenerator DiagnosticGenerator =
    new DiagnosticGenerator(new PrintWriter(System.err, true));
  
  public static int AcceptableSeverity = Severity.Deprecated;
}
