/*
 * Static helpers for character lookup, joining and splitting delimited text, field extraction,
 * word wrapping, substring replacement, line separator normalisation and digit-to-binary
 * expansion. The char replace overloads and convertVectorToString delegate to the general forms,
 * and StringFields uses containsChar to test delimiters. lineSep, read once when the class loads,
 * is the only shared state.
 */
package com.ellarel.coreutil.util.strings;

import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

public class StringUtil
{
  private static String lineSep = System.getProperty ("line.separator");
  /**
   * A null or empty array matches nothing.
   */
  public static boolean containsChar (char c, char[] chars)
  {
    if (chars == null || chars.length == 0)
      return (false);
    for (int i = 0; i < chars.length; i++)
      if (c == chars[i])
        return (true);
    return (false);
  }
  /**
   * Every element must be a String; a null list gives an empty Vector.
   */
  public static Vector convertListToLowerCase (List list)
  {
    Vector newList = new Vector ();
    if (list == null)
      return (newList);
    Object[] l = list.toArray ();
    String val = null;
    for (int i = 0; i < l.length; i++)
    {
      val = (String) l[i];
      newList.addElement (val.toLowerCase ());
    }
    return (newList);
  }
  /**
   * Puts delim between elements and none at the end: ["a","b","c"] with ',' gives "a,b,c". The
   * loop stops before the last element, which is appended alone.
   */
  public static String convertListToString (List list, char delim)
  {
    StringBuffer text = new StringBuffer ();
    if (list == null || list.size () == 0)
      return ("");
    Object[] l = list.toArray ();
    String field = null;
    int last = l.length-1;
    int i = 0;
    for (; i < last; i++)
    {
      field = (String) l[i];
      text.append (field+delim);
    }
    text.append ((String)l[i]);
    return (text.toString ());
  }
  public static String getField (String text, int index) {
    return (getField (text, index, null));
  }
  /**
   * Null delims use StringTokenizer's default whitespace set; adjacent delimiters yield no empty
   * token.
   */
  public static String getField (String text, int index, String delims)
  {
    StringTokenizer fields = null;
    if (delims == null)
      fields = new StringTokenizer (text);
    else
      fields = new StringTokenizer (text, delims);
    String field = null;
    if (index < 0 || index >= fields.countTokens ())
      return (field);
    int fieldCount = 0;
    // Reads index+1 tokens so the last one read is at index: for "a b c" and index 1, reads "a"
    // then "b" and stops.
    while (fields.hasMoreTokens () && fieldCount++ <= index)
      field = fields.nextToken ();
    return (field);
  }
  public static Vector convertStringToVector (String text, String delims)
  {
    if (text == null || text.length () == 0)
      return (new Vector ());
    StringTokenizer fields = new StringTokenizer (text, delims);
    Vector list = new Vector ();
    while (fields.hasMoreTokens ())
      list.addElement (fields.nextToken ());
    return (list);
  }
  /**
   * Returns text unchanged when it fits or holds a newline anywhere but its last character.
   * Otherwise it breaks at the last space at or before each limit and drops spaces at the break:
   * "aaa bbb ccc" with 5 breaks at offsets 3 and 7, giving "aaa\nbbb\nccc".
   */
  public static String convertToMultiLines (String text, int charsPerLine)
  {
    if (text.length () <= charsPerLine)
      return (text);
    int retIndex = text.indexOf ('\n');
    if (retIndex != -1 && retIndex != text.length ()-1)
      return (text);
    StringBuffer buf = new StringBuffer ();
    int curIndex = charsPerLine;
    int lastIndex = 0;
    int numLoops = 1;
    while (curIndex < text.length () && curIndex != -1)
    {
      numLoops++;
      curIndex = text.lastIndexOf (' ', curIndex);
      // No space at or before the limit: move the limit one more charsPerLine along and search
      // again.
      if (curIndex == -1)
      {
        curIndex = charsPerLine * numLoops;
        continue;
      }
      // The space found lies before the current line's start, so the next space forward is used.
      if (curIndex < lastIndex)
      {
        curIndex = text.indexOf (' ', lastIndex);
      }
      if (curIndex == -1)
      {
        break;
      }
      buf.append(text.substring(lastIndex, curIndex));
      buf.append('\n');
      while (curIndex < text.length () && text.charAt (curIndex) == ' ')
        curIndex++;
      lastIndex = curIndex;
      curIndex += charsPerLine;
    }
    buf.append (text.substring (lastIndex, text.length ()));
    return (buf.toString ());
  }
  public static String convertVectorToString (Vector list, char delim) {
    return (convertListToString (list, delim));
  }
  public static String replace (String source, char oldChar, String newStr) {
    return (replace (source, String.valueOf (oldChar), newStr, false));
  }
  public static String replace (String source, char oldChar, String newStr,
                                boolean ignoreCase)
  {
    return (replace (source, String.valueOf (oldChar), newStr, ignoreCase));
  }
  public static String replace (String source, String oldStr, char newChar)
  {
    return (replace (source, oldStr, String.valueOf (newChar), false));
  }
  public static String replace (String source, String oldStr, char newChar,
                                boolean ignoreCase)
  {
    return (replace (source, oldStr, String.valueOf (newChar), ignoreCase));
  }
  public static String replace (String source, String oldStr, String newStr) {
    return (replace (source, oldStr, newStr, false));
  }
  /**
   * Null or empty oldStr returns source unchanged; an empty pattern would match at every position
   * without advancing. With ignoreCase, matching runs on upper-cased copies while text is copied
   * from source, so ("aXbx","x","-",true) gives "a-b-". Matches are non-overlapping, left to
   * right.
   */
  public static String replace (String source, String oldStr, String newStr,
                                boolean ignoreCase)
  {
    if (oldStr == null || newStr == null)
      return (source);
    if (oldStr.equals (""))
      return (source);
    String s = source;
    String o = oldStr;
    int olen = oldStr.length ();
    if (ignoreCase)
    {
      s = source.toUpperCase ();
      o = oldStr.toUpperCase ();
    }
    int start = 0;
    int pos   = s.indexOf (o);
    StringBuffer text = new StringBuffer ();
    while (pos != -1)
    {
      text.append (source.substring (start, pos));
      text.append (newStr);
      pos   += olen;
      start = pos;
      pos = s.indexOf (o, pos);
    }
    text.append (source.substring (start, source.length ()));
    return (text.toString ());
  }
  /**
   * Each "\n" becomes lineSep and each "\r" is dropped, so "a\r\nb" and "a\nb" both become
   * "a"+lineSep+"b".
   */
  public static String validateLineSeparator (String source)
  {
    if (source == null || source.length () == 0)
      return (source);
    String delims = "\r\n";
    StringBuffer temp = new StringBuffer ();
    StringTokenizer tokens = new StringTokenizer (source, delims, true);
    if (tokens.countTokens () == 1
        && source.indexOf ("\n") == -1
        && source.indexOf ("\r") == -1)
      return (source);
    String token = null;
    while (tokens.hasMoreTokens ())
    {
      token = tokens.nextToken ();
      // With returnDelims true, each delimiter comes back as a one-character token.
      if (delims.indexOf (token) != -1)
      {
        if (token.indexOf ('\n') != -1)
          temp.append (lineSep);
      }
      else
        temp.append (token);
    }
    return (temp.toString ());
  }
  /**
   * Writes each character's digit value as a zero-padded binary group of clen bits, the bit length
   * of radix-1: radix 16 gives 4, so "A3" becomes "10100011".
   */
  public static String toBinaryDigitString (int radix, String str)
  {
    // length of the binary string from the radix string
    int clen = 32 - Integer.numberOfLeadingZeros(radix - 1);
    char[] data = new char[str.length()*clen];
    char c;
    int digit;
    String binaryString;
    int from;
    int del;
    for (int i = 0; i < str.length(); i++)
    {
      c = str.charAt(i); // ith character of the string
      digit = Character.digit(c, radix);    // value of that char
      binaryString = Integer.toBinaryString(digit);
      from = i*clen;
      del = clen-binaryString.length();
      for (int j = 0; j < del; j++) // padding
        data[j+from] = '0';
      for (int j = del; j < clen; j++)
        data[j+from] = binaryString.charAt(j-del);
    }
    return new String (data);
  }
}
