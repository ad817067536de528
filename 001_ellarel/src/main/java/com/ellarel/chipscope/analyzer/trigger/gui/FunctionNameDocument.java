/*
 * Accepts an insertion only if every character is a letter, digit, '-' or '_'. Otherwise the whole
 * insertion is dropped with a beep, so pasting "a b" inserts nothing rather than "ab".
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class FunctionNameDocument extends PlainDocument {
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
      boolean isValueOk = true;

      if (str.length() == 0)
        return;

      for (int i = str.length() - 1; i >= 0; i--) {
        char c = str.charAt(i);
        if (!Character.isLetterOrDigit(c) && c != '-' && c != '_') {
          isValueOk = false;
        }
      }

      if (!isValueOk) {
        Toolkit.getDefaultToolkit().beep();
      }
      else {
        super.insertString(offs, str, a);
      }
    }
}
