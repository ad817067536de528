package com.ellarel.coreutil.io;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

/**
 *  This class is a drop-in replacement for FilterReader.
 *  This class excludes any white space (i.e. (space), \t or \r)
 *  characters returned from read() or read(char[]).
 *
 */
 
public class WhiteSpaceExcludedReader extends FilterReader {

  /** Prefix I used for all language keys in this package. */
  public static final String MIKP=
            "message.coreutil.io.WhiteSpaceExcludedReader.";
  
  /**
   * Drops spaces, tabs and carriage returns; '\n' is still returned.
   */
  public WhiteSpaceExcludedReader (Reader in) {
    super(in);
  }
  
  /**
   * Skips any run of whitespace, so one call may read many characters from the source.
   */
  public int read() throws IOException {
    int c;

    // read next character
    c=in.read();

    // remove white space
    while(('\r'==c) || '\t'==c || ' '==c) c=in.read();

    // return non-whitespace character
    return c;
  }

  /**
   * Goes through read() so that skipped whitespace never counts toward the returned total.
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
    // At end of file the method returns -1, not 0.
    if(-1==c) return c;

    // first character is no longer pending; add to buffer
    b[off]=(char) c;

    // read rest of the characters
    int i;
    // The count covers only characters kept after filtering; the loop stops at len or at end of
    // file.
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
