package com.ellarel.coreutil.io;

import java.io.PrintWriter;
import java.io.Writer;

/**
 *  This class is a drop-in replacement for PrintWriter.
 *  This class will prefix all written lines with a set number of
 *  tab characters (indenting).
 *  Indent level can be controlled by calling incIndent() and decIndent().
 */
public class IndentingPrintWriter extends PrintWriter {

  /** Prefix I used for all language keys in this package. */
  public static final String MIKP=
            "message.coreutil.io.IndentingPrintWriter.";

  /**
   * The same writer handed to PrintWriter, kept with its own type so the indent calls can reach
   * it.
   */
  private IndentingWriter out;

  /**
   * Output must pass through this IndentingWriter for the indent calls to take effect.
   */
  public IndentingPrintWriter(IndentingWriter out) {
    super(out);
    this.out=out;
  }


  /**
   * Wraps a plain Writer so every line written gets the current indent.
   */
  public IndentingPrintWriter(Writer out) {
    this(new IndentingWriter(out));
  }

  public IndentingPrintWriter(IndentingWriter out,boolean autoFlush) {
    super(out,autoFlush);
    this.out=out;
  }

  /**
   * Same as above, with PrintWriter's autoFlush behaviour.
   */
  public IndentingPrintWriter(Writer out,boolean autoFlush) {
    this(new IndentingWriter(out),autoFlush);
  }

  public void incIndent() {
    out.incIndent();
  }

  public void decIndent() {
    out.decIndent();
  }

  /**
   * A negative value reduces the indent; the level is not clamped at zero.
   */
  public void changeIndentBy(int by) {
    out.changeIndentBy(by);
  }

}
