package com.ellarel.coreutil.io;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

/**
 *  This class is a drop-in replacement for FilterReader.
 *  This class converts any character returned from read() or read(char[])
 *  to its upper case.
 *
 */
 
public class ToUpperCaseReader extends FilterReader {

  /** Prefix I used for all language keys in this package. */
  public static final String MIKP=
            "message.coreutil.io.ToUpperCaseReader.";
  
  /**
   * Upper-cases each character as it is read; end of file passes through unchanged.
   */
  public ToUpperCaseReader (Reader in) {
    super(in);
  }
  
  /**
   * Works on single UTF-16 chars, so mappings that change length, such as to two characters,
   * cannot happen here.
   */
  public int read() throws IOException {
    int c;

    // read next character
    c=super.read();

    // check for end-of-file
    if(-1==c) return c;

    // return uppercase character
    return Character.toUpperCase((char) c);
  }

  /**
   * Delegates to read() one character at a time so every character gets upper-cased.
   */
  public int read(char[] b,int off,int len)
         throws IOException, NullPointerException, IndexOutOfBoundsException {

    // test arguments
    if(null==b) throw new NullPointerException();
    else if(off<0 || len<0 || off+len>b.length)
      throw new IndexOutOfBoundsException();

    // no characters requested; return successfully
    if(0==len) return 0;

    // read first character; return if end-of-file
    int c=read();
    // -1 is returned only when no character at all was read; otherwise the partial count is
    // returned.
    if(-1==c) return c;

    // first character is no longer pending; add to buffer
    b[off]=(char) c;

    // read rest of the characters
    int i;
    // Keeps reading until len characters are filled or the stream ends, so one call may block
    // several times.
    for(i=1; i<len; i++) {
      c=read();

      if(-1==c) break; // end of file

      // no longer pending and add to buffer
      b[i+off]=(char) c;
    }
    
    // return the number of characters read
    return i;
  }
}
