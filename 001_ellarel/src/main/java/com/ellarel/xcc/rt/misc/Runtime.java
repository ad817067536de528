package com.ellarel.xcc.rt.misc;

import java.io.PrintWriter;

public abstract class Runtime {
    /**
     * Shared process-wide generator writing to standard error with autoflush on, so each println
     * is flushed at once.
     */
    public static DiagnosticGenerator DiagnosticGenerator = 
        new DiagnosticGenerator(new PrintWriter(System.err, true));

    /** Severity threshold, one of the levels defined in the interface
     * {@link Severity}, against which applications may test before
     * generating "printf like" diagnostic messages.
     */
    public static int AcceptableSeverity = Severity.Deprecated;
}
