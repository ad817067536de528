package com.ellarel.chipscope.inserter;

import java.util.Enumeration;
import java.util.Vector;

/**
 * class Filter
 *
 * This class handles filtering of a input string using specified filter pattern.
 * Wild cards '*' and '?' are supported in the filter pattern.
 */

class Filter {
  Vector sequence = new Vector();

  public Filter(String pattern) {
    createSequence(pattern);
  }

  /**
   * Splits the upper-cased pattern into literal runs and "*" or "?" tokens; e.g. "a*b?" gives "A",
   * "*", "B", "?". A wildcard always adds the run before it, even if empty.
   */
  public void createSequence(String pattern) {
    sequence.removeAllElements();
    // A null or empty pattern leaves the sequence empty, so only the empty string then matches.
    if (pattern == null || pattern.equals("")) {
      return;
    }

    StringBuffer buffer = new StringBuffer();
    String finalPattern = pattern.toUpperCase();
    for (int i = 0; i < finalPattern.length(); i++) {
      char ch = finalPattern.charAt(i);
      if ((ch == '*') || (ch == '?')) {
        sequence.addElement(buffer.toString());
        buffer = new StringBuffer();
        if (ch == '*')
          sequence.addElement("*");
        if (ch == '?')
          sequence.addElement("?");
      } else {
        buffer.append(ch);
      }
    }
    if (buffer.length() > 0) {
      sequence.addElement(buffer.toString());
    }
  }

  /**
   * The pattern is always upper-cased, so with ignoreCase false only input already in upper case
   * can match letters.
   */
  public boolean match(String inputString, boolean ignoreCase) {
    /* Checks if the string matches the filter string*/
    String finalInput = inputString;
    String curStr = null;
    if (ignoreCase) {
      finalInput = finalInput.toUpperCase();
    }

    for (Enumeration e = sequence.elements(); e.hasMoreElements();) {
      curStr = (String) e.nextElement();
      if (curStr.equals("*")) {
        // A star tries each occurrence of the next literal in turn and matches the rest of the
        // pattern after it; e.g. "*B" matches "ABXB" at its second B.
        if (e.hasMoreElements()) {
          curStr = (String) e.nextElement();
          Filter rest = new Filter(null);
          while (e.hasMoreElements())
            rest.sequence.addElement(e.nextElement());
          for (int index = 0; index + curStr.length() <= finalInput.length(); index++) {
            if (finalInput.startsWith(curStr, index) && rest.match(finalInput.substring(index + curStr.length()), false))
              return true;
          }
          return false;
        } else {
          // A trailing star accepts any remaining input.
          return true;
        }
      } else if (curStr.equals("?")) {
        if (finalInput.length() == 0)
          return false;
        else
          finalInput = finalInput.substring(1);
      } else {
        if (!finalInput.startsWith(curStr))
          return false;
        else
          finalInput = finalInput.substring(curStr.length());
      }
    }
    // The whole input must be consumed for a match.
    if (finalInput.equals(null) || finalInput.equals("")) {
      return true;
    } else {
      return false;
    }
  }
}
