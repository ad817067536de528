package com.ellarel.coreutil.io;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

/**
 *  This class is a drop-in replacement for FilterWriter.
 *  This class will prefix all written lines with a set number of
 *  tab characters.
 *  This catches the line separator in a string that is written to
 *  this Writer. When encountered the following string is indented.
 *  Indent level can be controlled by calling the incIndent() and
 *  decIndent() methods.
 */
public class IndentingWriter extends FilterWriter {

  /** Prefix I used for all language keys in this package. */
  public static final String MIKP=
            "message.coreutil.io.IndentingWriter.";

  /**
   * Prebuilt tab prefixes indexed by level, 0 through 9; deeper levels are written one tab at a
   * time.
   */
  private static final String indentStr[]=
  {
    "",
    "\t",
    "\t\t",
    "\t\t\t",
    "\t\t\t\t",
    "\t\t\t\t\t",
    "\t\t\t\t\t\t",
    "\t\t\t\t\t\t\t",
    "\t\t\t\t\t\t\t\t",
    "\t\t\t\t\t\t\t\t\t",
  };

  /** Length of indent to add. */
  private int indentLen=0;

  /** If true should indent. */
  private boolean doIndent=true;

  /**
   * Read once when the class loads; only write(String,int,int) uses it to detect line ends.
   */
  private static String lineSeparator=System.getProperty("line.separator");

  public IndentingWriter(Writer out) {
    super(out);
  }

  /** Write indent */
  private void indent() throws IOException {
    // Cleared first so nothing more is indented until the next line break is seen.
    doIndent=false;

    // A level of zero or below, possible after extra decIndent() calls, writes no prefix.
    if(indentLen<=0) // do nothing
      return;

    if(indentLen<indentStr.length) {
      out.write(indentStr[indentLen]);
      return;
    }

    // deeper than the table: write one tab per indent level
    for(int i=0; i<indentLen; i++)
      out.write(indentStr[1]);
  }

  public void write(int c) throws IOException {
    if(doIndent)
      indent();
    out.write(c);

    // A newline starts a new indented line here, so a CR-LF pair is never split.
    doIndent=('\n'==(char) c);
  }

  public void write(char[] chars,int off,int len)
         throws IOException {

    if(null==chars)
      throw new IOException("Null character array");

    // The sum can overflow for very large values; the check below only guards ordinary ranges.
    int tlen=off+len;
    if(off<0 || len<0 || tlen>chars.length)
      throw new IOException("Invalid array offset/length");

    // no data; do nothing and return
    if(0==len)
      return;

    // Start indentation
    if(doIndent)
      indent();

    int i;

    // scan for line separator
    for(i=off; i<tlen; i++)
      if('\n'==chars[i]) { // found, so break
        // The character after this '\n' starts a new line and must be indented.
        doIndent=true;
        break;
      }

    // if no line separator, just write data
    if(tlen==i)
      out.write(chars,off,i-off);
    else { // write data and then recurse
      // Writes through the '\n' itself, then handles the rest recursively, so each line costs one
      // stack frame.
      out.write(chars,off,i-off+1);
      write(chars,i+1,tlen-i-1);
    }
  }

  /**
   * Unlike the char[] form, this looks for the whole platform line separator rather than a lone
   * '\n'.
   */
  public void write(String text,int off,int len)
           throws IOException {

    if(null==text)
      throw new IOException("Null character array");

    int tlen=off+len;
    if(off<0 || len<0 || tlen>text.length())
      throw new IOException("Invalid string offset/length");

    // no data; do nothing and return
    if(0==len)
      return;

    // Start indentation
    if(doIndent)
      indent();

    int i;

    // scan for line separator
    i=text.indexOf(lineSeparator,off);

    // if no line separator, just write data
    if(i<0 || i+lineSeparator.length()>tlen)
      out.write(text,off,len);
    else { // write data and then recurse
      // Includes the separator itself. For example, "a\r\nb" at off 0 with "\r\n" writes "a\r\n"
      // here and then indents "b".
      out.write(text,off,i-off+lineSeparator.length());
      doIndent=true;
      // The next scan starts after the separator. A separator beyond the requested range is
      // ignored, so the text is not split there.
      write(text,i+lineSeparator.length(),
            tlen-i-lineSeparator.length());
    }
  }

  public void incIndent() {
    indentLen++;
  }

  /**
   * Not bounded below; a negative level just means no indent.
   */
  public void decIndent() {
    indentLen--;
  }

  public void changeIndentBy(int by) {
    indentLen+=by;
  }

}
