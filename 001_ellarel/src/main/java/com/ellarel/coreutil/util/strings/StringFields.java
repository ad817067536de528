/*
 * Splits a text into fields separated by delimiter characters and records each field's start and
 * inclusive end offset, so fields can be looked up, replaced or removed in place. The constructor
 * and every edit call createFields, which rebuilds the parallel vectors fields, startIndexes and
 * endIndexes from the current text. Edits rewrite text and then reparse it, so field indexes and
 * offsets shift after each replaceField or removeField.
 */
package com.ellarel.coreutil.util.strings;

import java.util.Vector;

public class StringFields
{
  /**
   * Values for removeType in removeField; any value other than BEFORE, AFTER or BOTH takes the
   * NONE branch.
   */
  public static final int NONE   = 0;
  public static final int BEFORE = 1;
  public static final int AFTER  = 2;
  public static final int BOTH   = 3;
  private String text      = null;
  private String delims    = null;
  /**
   * Element i of startIndexes and endIndexes holds Integer offsets into text of the first and last
   * character of field i.
   */
  private Vector fields   = null;
  private Vector startIndexes = null;
  private Vector endIndexes   = null;
  public StringFields (String text) {
    this (text, null);
  }
  public StringFields (String text, String delims)
  {
    this.text = text;
    this.delims = delims;
    fields = new Vector ();
    startIndexes = new Vector ();
    endIndexes = new Vector ();
    createFields (text, delims, fields, startIndexes, endIndexes);
  }
  /**
   * field must be non-null whenever any fields exist, since it is the receiver of equals.
   */
  public boolean containsField (String field, boolean ignoreCase)
  {
    int size = fields.size ();
    String f = null;
    for (int i = 0; i < size; i++)
    {
      f = (String) fields.elementAt (i);
      if (ignoreCase)
      {
        if (field.equalsIgnoreCase (f))
          return (true);
      }
      else if (field.equals (f))
        return (true);
    }
    return (false);
  }
  public String getField (int fieldIndex) {
    return (getField (fieldIndex, null));
  }
  /**
   * An out-of-range index yields altStr, so getField(int) gives null there, which removeField uses
   * to reject the index.
   */
  public String getField (int fieldIndex, String altStr)
  {
    if (fieldIndex < 0 || fieldIndex >= fields.size ())
      return (altStr);
    return ((String) fields.elementAt (fieldIndex));
  }
  /**
   * Returns the first match, so a duplicate field reports its earliest position; -1 when none
   * matches.
   */
  public int getFieldIndex (String field, boolean ignoreCase)
  {
    int size = fields.size ();
    String f = null;
    for (int i = 0; i < size; i++)
    {
      f = (String) fields.elementAt (i);
      if (ignoreCase)
      {
        if (field.equalsIgnoreCase (f))
          return (i);
      }
      else if (field.equals (f))
        return (i);
    }
    return (-1);
  }
  public Vector getFields () {
    // Vector.clone is a shallow copy, so callers can change the returned list without changing
    // this object's fields.
    return ((Vector) fields.clone ());
  }
  /**
   * The end index is inclusive: in "This is a test", field 1 "is" has start 5 and end 6.
   * Out-of-range gives -1, which removeField relies on at the first and last field.
   */
  public int getEndIndexOfField (int fieldIndex)
  {
    if (fieldIndex < 0 || fieldIndex >= fields.size ())
      return (-1);
    return (((Integer) endIndexes.elementAt (fieldIndex)).intValue ());
  }
  public int getSize () {
    return (fields.size ());
  }
  public int getStartIndexOfField (int fieldIndex)
  {
    if (fieldIndex < 0 || fieldIndex >= fields.size ())
      return (-1);
    return (((Integer) startIndexes.elementAt (fieldIndex)).intValue ());
  }
  /**
   * Deletes a span and reparses, returning the new text, or null for a bad index. For field 1 of
   * "This is a test": NONE deletes [5,7) giving "This  a test", BEFORE also takes the delimiters
   * after the previous field, [4,7), AFTER takes those up to the next field, [5,8), and BOTH takes
   * [4,8) giving "Thisa test".
   */
  public String removeField (int fieldIndex, int removeType)
  {
    String field = getField (fieldIndex);
    if (field == null)
      return (null);
    int start = -1;
    int end   = -1;
    if (removeType == BEFORE)
    {
      // For the first field this lookup is at index -1, returns -1, and no leading delimiters are
      // removed.
      int prevFieldEnd = getEndIndexOfField (fieldIndex-1);
      if (prevFieldEnd == -1)
        start = getStartIndexOfField (fieldIndex);
      else
        start = prevFieldEnd + 1;
      // Adding 1 turns the inclusive end into StringBuffer.delete's exclusive end.
      end = getEndIndexOfField (fieldIndex)+1;
    }
    else if (removeType == AFTER)
    {
      start = getStartIndexOfField (fieldIndex);
      int nextFieldStart = getStartIndexOfField (fieldIndex+1);
      // For the last field the span runs to the end of text, taking trailing delimiters.
      if (nextFieldStart == -1)
        end = text.length ();
      else
        end = nextFieldStart;
    }
    else if (removeType == BOTH)
    {
      int prevFieldEnd = getEndIndexOfField (fieldIndex-1);
      if (prevFieldEnd == -1)
        start = getStartIndexOfField (fieldIndex);
      else
        start = prevFieldEnd + 1;
      int nextFieldStart = getStartIndexOfField (fieldIndex+1);
      if (nextFieldStart == -1)
        end = text.length ();
      else
        end = nextFieldStart;
    }
    else
    {
      start = getStartIndexOfField (fieldIndex);
      end = getEndIndexOfField (fieldIndex)+1;
    }
    StringBuffer buf = new StringBuffer (text);
    buf.delete (start, end);
    text = buf.toString ();
    createFields (text, delims, fields, startIndexes, endIndexes);
    return (text);
  }
  /**
   * Overwrites the field's characters and reparses, so a newField containing delimiters yields
   * several fields and an empty one removes the field; main turns field 2 of "This is a test" into
   * three new fields.
   */
  public String replaceField (int fieldIndex, String newField)
  {
    String oldField = getField (fieldIndex);
    int startIndex = getStartIndexOfField (fieldIndex);
    if (startIndex == -1)
      return (null);
    StringBuffer buf = new StringBuffer (text);
    buf.replace (startIndex, startIndex+oldField.length (), newField);
    text = buf.toString ();
    createFields (text, delims, fields, startIndexes, endIndexes);
    return (text);
  }
  public String toString () {
    return (text);
  }
  /**
   * Clears its targets first so reparsing after an edit replaces rather than appends.
   */
  protected void createFields (String text, String delims, Vector fields,
                                Vector start, Vector end)
  {
    if (text == null)
      return;
    fields.removeAllElements ();
    start.removeAllElements ();
    end.removeAllElements ();
    StringBuffer buf = new StringBuffer (text);
    char[] skipChars = getSkipChars (delims);
    StringBuffer field = null;
    int len = text.length ();
    int startIndex = -1;
    int endIndex = -1;
    int curIndex = 0;
    while (curIndex < len)
    {
      while (curIndex < len
              && StringUtil.containsChar (buf.charAt (curIndex), skipChars))
        curIndex++;
      field = new StringBuffer ();
      startIndex = curIndex;
      while (curIndex < len
              && !StringUtil.containsChar (buf.charAt (curIndex), skipChars))
      {
        field.append (buf.charAt (curIndex));
        curIndex++;
      }
      endIndex = curIndex - 1;
      // The run is empty when text ends with delimiters, e.g. "a  ", so only non-empty runs become
      // fields; consecutive delimiters never make empty fields.
      if (field.length () > 0)
      {
        fields.addElement (field.toString ());
        start.addElement (new Integer (startIndex));
        end.addElement (new Integer (endIndex));
      }
    }
  }
  /**
   * Every character of delims is its own delimiter; null or empty delims fall back to five
   * whitespace characters.
   */
  protected char[] getSkipChars (String delims)
  {
    char[] chars = null;
    if (delims == null || delims.length () == 0)
    {
      chars = new char [5];
      chars[0] = ' ';
      chars[1] = '\n';
      chars[2] = '\t';
      chars[3] = '\r';
      chars[4] = '\f';
    }
    else
    {
      int num = delims.length ();
      chars = new char [num];
      new StringBuffer (delims).getChars (0, num, chars, 0);
    }
    return (chars);
  }
  /**
   * One argument sets the text; two give a zero-based field index and a removal type (0 to 3)
   * applied after the fixed replacement of field 2.
   */
  public static void main (String[] args)
  {
    int field = 0;
    int type = StringFields.NONE;
    String text = "This is a test";
    if (args.length == 1)
      text = args[0];
    else if (args.length == 2)
    {
      field = Integer.parseInt (args[0]);
      type = Integer.parseInt (args[1]);
    }
    StringFields fields = new StringFields (text);
    System.out.println ("TEXT: "+fields.toString ());
    for (int i = 0; i < fields.getSize (); i++)
    {
      System.out.println ("Field "+(i+1)+": "+fields.getField (i));
      System.out.println ("\tStart Index: "+fields.getStartIndexOfField (i));
      System.out.println ("\tEnd Index: "+fields.getEndIndexOfField (i));
    }
    fields.replaceField (2, " ANOTHER or SECOND");
    System.out.println ("NEW TEXT: "+fields.toString ());
    for (int i = 0; i < fields.getSize (); i++)
    {
      System.out.println ("Field "+(i+1)+": "+fields.getField (i));
      System.out.println ("\tIndex: "+fields.getStartIndexOfField (i));
      System.out.println ("\tEnd Index: "+fields.getEndIndexOfField (i));
    }
    System.out.println ("Removing fields...");
    fields.removeField (field, type);
    System.out.println ("NEW TEXT: "+fields.toString ());
    for (int i = 0; i < fields.getSize (); i++)
    {
      System.out.println ("Field "+(i+1)+": "+fields.getField (i));
      System.out.println ("\tIndex: "+fields.getStartIndexOfField (i));
      System.out.println ("\tEnd Index: "+fields.getEndIndexOfField (i));
    }
    System.exit (0);
  }
}
