package com.ellarel.coreutil.misc;

import java.util.Properties;
import java.util.Vector;

/**
 * Contains utility methods for handling arguments 
 * (e.g. <code>String[] args</code> to <code>main(String args[])</code>).
 */
public final class Args {

  /** 
   * Resource Bundle Key Prefix 
   */
  public static final String mikp = "message.coreutil.misc.Args.";

  // class
  /** 
   * Argument that indicates option to program.
   * The present Unix conventional value is "-"
   */
  private static final char OptionChar = '-';
  /** 
   * Argument that separates option name from option value.
   * The present Unix conventional value is "=".
   */
  private static final char SeparatorChar = '=';

  /** 
   * When an options value is not given, the its corresponding 
   * property value is this (i.e. the empty string, "").
   */
  public static final String NoValue = "";

  /** Returns the arguments that are not options.
   */
  public static String[] getNonOptionArgs(String[] args) {
    // Collects every argument whose first character is not the option prefix, keeping their order.
    // An empty argument throws StringIndexOutOfBoundsException from charAt(0).
    Vector vec = new Vector(2);
    for (int i = 0; i < args.length; i++)
      // ??? what to do if args[i] is empty string
      if (args[i].charAt(0) != OptionChar)
        vec.addElement(args[i]);
    String[] ret = new String[vec.size()];
    vec.copyInto(ret);
    return ret;
  }

  /** Returns the options as properties keyed by option name.
   */
  public static Properties getOptionsAsProperties(String[] args) {
    Properties ret = new Properties();
    for (int i = 0; i < args.length; i++)
      // ??? what to do if args[i] is empty string
      if (args[i].charAt(0) == OptionChar) {
        // The separator search starts at index 1, after the prefix. For "-out=a=b", ndx is 4, so
        // the key is "out" and the value is "a=b", because only the first "=" splits.
        int ndx = args[i].indexOf((int)SeparatorChar, 1);
	//                  +--- 1 here assumes Unix single character arg prefix.
	String val;
	String key;
        // "-x" has no separator, so it maps to NoValue. "-=v" gives an empty key with value "v".
        if (ndx >= 0) {
	  val = args[i].substring(ndx+1);
	  key = args[i].substring(1,ndx);
	} else {
	  val = NoValue;
          key = args[i].substring(1);
        }
        // When an option repeats, the later argument replaces the earlier value for the same key.
        ret.put(key, val);
      }
    return ret;
  }
}
