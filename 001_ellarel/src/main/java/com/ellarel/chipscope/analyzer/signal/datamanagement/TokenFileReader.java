/*
 * Parses a text file of key=value lines into a TokenList as soon as it is constructed. Text after
 * '#' is dropped, blank lines are skipped, and any other line lacking '=' aborts with
 * InvalidObjectException carrying that line.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InvalidObjectException;

/**
 *  This class represents a token file reader
 */
public class TokenFileReader {

  // Fields/Attributes
  private TokenList      tokenList;

  private String         fileVersion;

  private BufferedReader reader;
  // Constructors

  public TokenFileReader ( String filename ) throws FileNotFoundException,
                                                    InvalidObjectException {
    FileReader fr;

    tokenList = new TokenList();
    fileVersion = "1.0.0";

    fr = new FileReader( filename );
    reader = new BufferedReader( fr );
    readTokenFile();
  }

  // Methods

  private String readLine() {
    String line = null;

    try {
      // Any read error is treated like end of file, so parsing stops quietly with the lines read
      // so far.
      line = reader.readLine();
    }
    catch ( Exception ex ) {
      line = null;
    }
    return  line;
  }

  private void processPair( String key, String value ) {
    tokenList.addToken( key, value );
  }

  private int readTokenFile() throws InvalidObjectException {
    String s,
           key,
           val;
    int numberOfTokens = 0;

    while ( (s = readLine()) != null ) {
      int comment = s.indexOf( "#" );

      if ( comment != -1 ) {
        s = s.substring( 0, comment );
      }
      s = s.trim();
      // Only the first '=' splits the line, so "a=b=c" gives key "a" and value "b=c".
      int eq = s.indexOf( "=" );

      if ( eq == -1 ) {
        if ( s.length() > 0 ) {
          throw new InvalidObjectException( s );
        }
        continue;
      }

      // Example: "OP = 0x1F  # load" becomes "OP = 0x1F" after the comment strip, then key "OP"
      // and value "0x1F".
      key = s.substring( 0, eq );
      val = s.substring( eq+1 );

      key = key.trim();
      val = val.trim();

      processPair( key, val );

      // Keys starting with "@" are system variables and are not counted as tokens.
      if ( !key.startsWith( "@" ) ) {
        ++numberOfTokens;
      }
    }
    return  numberOfTokens;
  }


  public TokenList getTokenList(){
    return tokenList;
  }
}
