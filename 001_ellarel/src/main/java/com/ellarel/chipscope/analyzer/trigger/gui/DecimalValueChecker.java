/*
 * Gives the text field a document that accepts only digits and underscores in each insertion. If
 * any other character appears, the whole insertion is dropped, with a beep when allowBeep is set.
 * When displayMode is 3, a '-' in the inserted text is removed and flips a leading minus sign
 * instead.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.awt.Toolkit;

import javax.swing.JFormattedTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class DecimalValueChecker extends ValueChecker {
  PlainDocument decimalDocument;


  DecimalValueChecker(int type, int bitCount, JFormattedTextField textField) {
    super(type, bitCount, textField);

    decimalDocument = new PlainDocument() {
      public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        boolean isValueOk = true;
        boolean isNegatives = false;

        if (str.length() == 0)
          return;

        // Scanning from the end lets removeChar drop index i without shifting characters still to
        // be checked. Example in mode 3: "-12" loses its '-' at i=0, leaves "12" and sets
        // isNegatives.
        for (int i = str.length() - 1; i >= 0; i--) {
          char c = str.charAt(i);
          if ((c < '0' || c > '9') && c != '_') {
            // A minus sign toggles the sign of the value in signed mode
            if ((c == '-') && (displayMode == 3)) {
              // Each '-' flips the flag, so "--5" leaves the sign unchanged.
              isNegatives = isNegatives ? false : true;
              str = removeChar(str, i);
            }
            else {
              isValueOk = false;
            }
          }
        }

        if (!isValueOk) {
          if (allowBeep) {
            Toolkit.getDefaultToolkit().beep();
          }
        }
        else {
          // The digits go in before any sign change, so offs still refers to the text the caller
          // saw.
          if (str.length() > 0) {
            super.insertString(offs, str, a);
          }
          if (isNegatives) {
            // An existing leading '-' is removed, otherwise one is inserted at offset 0, so each
            // accepted minus flips the sign of the whole value.
            if (getText(0,1).equals("-")) {
              super.remove(0, 1);
            }
            else {
              super.insertString(0, "-", a);
            }
          }
        }
      }

      // Shifts every character after pos one place left and truncates, e.g. ("a-b", 1) returns
      // "ab".
      private String removeChar(String s, int pos) {
        StringBuffer buf = new StringBuffer(s);
        for (int i = pos + 1; i < s.length(); i++) {
          buf.setCharAt(i - 1, buf.charAt(i));
        }
        buf.setLength(s.length() - 1);
        return buf.toString();
      }

    };
    textField.setDocument(decimalDocument);

  }

}
