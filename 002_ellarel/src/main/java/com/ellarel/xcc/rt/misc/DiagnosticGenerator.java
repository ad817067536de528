/*
 * Writes diagnostics to a PrintWriter, each prefixed by its Severity.typeName entry, and counts
 * them per severity. The level numbers used are 0 info, 1 warning, 2 deprecated, 3 error and 4
 * failure. The public print paths all end in the counting print(int, Object, String). terminate
 * drops both the writer and the counts, after which print, getCounts and augment fail.
 */
package com.ellarel.xcc.rt.misc;

import com.ellarel.coreutil.interfaces.Terminable;

import java.io.PrintWriter;
import java.text.MessageFormat;

public class DiagnosticGenerator
implements Terminable, Severity
{
  private int [] counts;
  protected PrintWriter writer;

  public DiagnosticGenerator(PrintWriter writer)
  {
    // One counter per severity, indexed by the severity number.
    this.counts = new int [Severity.NumSeverityTypes];
    this.writer = writer;
  }

  public void terminate()
  {
    writer = null;
    counts = null;
  }

  public int [] getCounts()
  {
    // Returns a copy, so callers cannot change the internal totals.
    int [] counts = new int [this.counts.length];
    System.arraycopy(this.counts, 0, counts, 0, counts.length);
    return counts;
  }

  public void augment(int [] counts)
  {
    // Adds this generator's totals into the caller's array in place; the caller's array must be no
    // longer than this generator's counts, because the loop runs to its length.
    for (int severityIndx = 0; severityIndx<counts.length; severityIndx++)
      counts[severityIndx] += this.counts[severityIndx];
  }

  private void print(int severity, String out)
  {
    // No separator is written between the type name and the message.
    writer.print(Severity.typeName[severity]);
    writer.println(out);
  }

  public void print(int severity, Object source, String out)
  {
    // source is not used here; only the counter is raised before the line is written.
    counts[severity]++;
    print(severity, out);
  }

  /**
   * MessageFormat replaces placeholders such as {0} with args before the message is counted and
   * printed.
   */
  public void print(int severity, Object source, String out, Object[] args)
  {print(severity, source, MessageFormat.format(out, args));}

  public void failure(Object source, String out, Object[] args)
  {print(4, source, out, args);}

  public void error(Object source, String out, Object[] args)
  {print(3, source, out, args);}

  public void deprecated(Object source, String out, Object[] args)
  {print(2, source, out, args);}

  public void warning(Object source, String out, Object[] args)
  {print(1, source, out, args);}

  public void info(Object source, String out, Object[] args)
  {print(0, source, out, args);}

  public void failure(Object source, String out)
  {print(4, source, out);}

  public void error(Object source, String out)
  {print(3, source, out);}

  public void deprecated(Object source, String out)
  {print(2, source, out);}

  public void warning(Object source, String out)
  {print(1, source, out);}

  public void info(Object source, String out)
  {print(0, source, out);}

  public PrintWriter printWriter()
  {return writer;}
}
