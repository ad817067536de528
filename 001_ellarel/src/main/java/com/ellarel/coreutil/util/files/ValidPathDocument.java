package com.ellarel.coreutil.util.files;

import java.io.File;
import java.util.ArrayList;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A class that ensures that a path contains only letters, digits,
 * underscores, periods, the platform path separator and (on Windows)
 * spaces and a drive colon.  All other characters are converted
 * to underscores.
 */
public class ValidPathDocument extends PlainDocument {
  public static int TYPE_DIR  = 0;
  public static int TYPE_FILE = 1;

  protected boolean dirStyle   = true;
  protected boolean isUNIX     = true;

  protected ArrayList extraValidChars   = new ArrayList();

  /**
   * The constructor
   */
  public ValidPathDocument() {
    super();
    addValidChar('_');
    addValidChar(File.separatorChar);
    addValidChar('.');
    // The platform is inferred from the separator character: '/' is taken as Unix, anything else
    // as Windows.
    isUNIX = (File.separatorChar == '/');
    // Spaces are allowed only on Windows.
    if (!isUNIX) addValidChar(' ');
  }

  /**
   * Add valid char
   *
   * @param ch character to add to valid character list
   */
  public void addValidChar(char ch) {
    extraValidChars.add(new Character(ch));
  }

  /**
   * Insert string into document
   *
   * @param offs string offset
   * @param str string to be inserted
   * @param a attributes object to attach to
   */
   public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

    char[] source = str.toCharArray();
    char[] result = new char[source.length];
    int j = 0;
    for (int i = 0; i < result.length; i++) {
      // if Windows, prevent ':' except location after first character
      if (!isUNIX && source[i] == ':') {
        // j counts characters already placed, so offs + j is the colon's final document position.
        if (offs == 0 && j == 1)
          result[j++] = source[i];
        else if (offs == 1 && j == 0)
          result[j++] = source[i];
        else
          result[j++] = '_';
      }
      else if (isValidChar(source[i]))
        result[j++] = source[i];
      else
        result[j++] = '_';
    }
    // Every source character maps to exactly one output character, so the inserted text has the
    // same length as the input.
    super.insertString(offs, new String(result, 0, j), a);
  }

  /**
   * Check if char is valid for path creation
   *
   * @return true if the character ch is valid for insertion into the
   * path.
   */
  public boolean isValidChar(char ch) {
    // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII.
    if (Character.isLetterOrDigit(ch)) return true;
    Object[] list = extraValidChars.toArray();

    // A linear scan is used; the list holds only a few characters.
    for (int i = 0; i < list.length; i++) {
      if (((Character)list[i]).charValue() == ch)
        return true;
    }
    return false;
  }
}
