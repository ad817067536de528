/*
 * Holds two tables filled by addToken. Keys starting with "@" go, upper-cased, into a
 * system-variable table. Every other pair becomes a Token stored in the main table under the
 * Token's key, and getToken looks entries up there by BitSet.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  This is the class that will be passed around containing the tokenlist
 */
public class TokenList {

  private Hashtable hash;
  private Hashtable systemVars;


  public TokenList() {
    super();
    hash = new Hashtable();
    systemVars = new Hashtable();
  }

  /**
   * Only the token table is cleared. System variables survive.
   */
  public void clearTokenList() {
    hash.clear();
  }

  public String getSystemVar( String var ) {
    return  (String) systemVars.get( var );
  }

  /**
   * Counts only ordinary tokens, not "@" system variables.
   */
  public int getTokenCount() {
    return  hash.size();
  }

  public Enumeration getKeys() {
    return  hash.keys();
  }

  public String getToken( BitSet bs ) {
    String retval;

    retval = (String) hash.get( bs );
    if ( retval != null ) {
      return  retval;
    }
    return  null;
  }

  public void addToken( String Key, String Value ) {
    if ( Key.startsWith( "@" ) ) {
      Key = Key.toUpperCase();
      systemVars.put( Key, Value );
    }
    else {
      Token newTok;

      newTok = new Token( Value, Key );
      // A repeated key replaces the earlier entry. Token is built with value first and key second.
      hash.put( newTok.getKey(), newTok.toString() );
    }
  }
  /**
   * Entries appear in the table's enumeration order, not file order.
   */
  public String toString(){
    StringBuffer retval=new StringBuffer();
    retval.append("---------------------------------------\n");
    retval.append("TOKEN LIST DUMP:\n\n");
    Enumeration elements = hash.keys();
    while(elements.hasMoreElements()){
      Object key = elements.nextElement();
      Object value = hash.get(key);
      retval.append(key.toString()+"="+value+"\n");
    }
    retval.append("---------------------------------------\n");
    return retval.toString();
  }

}
