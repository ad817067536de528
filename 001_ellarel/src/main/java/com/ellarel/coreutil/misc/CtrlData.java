package com.ellarel.coreutil.misc;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * The base class for classes which take diagnostic output and pass warnings
 * on to an optional diagnostic writer.
 */
public abstract class CtrlData
{
  // our local mikp search key
  public static final String MIKP = "message.coreutil.misc.CtrlData.";
  /*
   * The diagnostic stream (may be null).
   * 
   * This is where warnings are written.
   */
  public final PrintWriter            diagnosticWriter;
  /**
   * Public and not final, so callers can turn warnings off after construction.
   */
  public boolean                      outputWarnings;
  //
  // construction
  //
  private void init()
  {
    outputWarnings      = true;
  }
  /**
   * Uses the given writer for diagnostics
   */
  protected CtrlData(PrintWriter diagnosticWriter)
  {
    this.diagnosticWriter = diagnosticWriter;
    init();
  }
  /**
   * Wraps the given stream in an auto-flushing writer for diagnostics
   */
  protected CtrlData(PrintStream diagnosticStream)
  {
    // Auto-flush is on, so each warning appears right away on the stream.
    this.diagnosticWriter = new PrintWriter(diagnosticStream,true);
    init();
  }
  /**
   * No diagnostic writer - warnings are dropped
   */
  protected CtrlData()
  {
    this.diagnosticWriter = null;
    init();
  }
  
  //
  // operations
  //
  /**
   * Here we simply pass along any warnings
   * @param diagnostic
   */
  public void warn(String diagnostic)
  {
    // Warnings are dropped, without error, when they are turned off or when there is no writer.
    if( !outputWarnings )     return;
    if( null == diagnosticWriter)   return;
    diagnosticWriter.println(diagnostic);
  }
}
