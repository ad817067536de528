package com.ellarel.chipscope.analyzer.trigger.gui;

import java.awt.Toolkit;

import javax.swing.JFormattedTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Checks the value in a JTextField to make sure that only legitimate
 * 1-bit numbers are allowed.
 */
class OneBitValueChecker extends ValueChecker {

    /**
     * If the user tries to enter 'X' into the bit then reject it
     * unless X's are allowed.
     */
    boolean isXAllowed;

    /**
     * If the user tries to enter 'F', 'R' or 'T' into the bit then reject it
     * unless these letters are allowed.
     */
    boolean isFrtAllowed;

    /**
     * Watches all inserts and causes a beep if someone types in an unwanted 
     * letter such as 'z'.
     */
    PlainDocument oneBitDocument;

    /**
     * Creates a value checker object for a 1-bit text field.
     * @param isXAllowed If X is a legal value in the bit
     * @param isFrtAllowed If F,R,T are legal values in the bit.
     * @param tf The JTextField where this show up.
     */
    OneBitValueChecker(boolean isXAllowed, boolean isFrtAllowed, JFormattedTextField tf) {
        // Limits of a single bit
        super(0, 1, tf);
        // Replace the document with our own version that prevents
        // illegal characters from being typed
        oneBitDocument = new PlainDocument() {
            // Replaces the super class version of insertString()
            public void insertString(int offset, String s, AttributeSet attributeSet)
                    throws BadLocationException {
                // Assume the wanted chaqracter is bad until we prove otherwise.
                boolean goodChar = false;

                // Ignore anything that is not exactly one character
                if (s.length() != 1) {
                    // Paste, drag-in and programmatic setText of more than one character are
                    // dropped silently, with no beep, so the field can only ever hold a single
                    // character.
                    return;
                }

                // Make sure that the character in the string is allowed in the
                // field
                char c = s.charAt(0);

                // Upper-casing lets lower-case 'x', 'f', 'r' and 't' pass the same tests as their
                // capitals.
                switch (Character.toUpperCase(c)) {
                    case '0':
                    case '1':
                        goodChar = true;
                        break;
                    case 'X':
                        if (OneBitValueChecker.this.isXAllowed) {
                            goodChar = true;
                        }
                        break;
                    case 'F':
                    case 'R':
                    case 'T':
                        if (OneBitValueChecker.this.isFrtAllowed) {
                            goodChar = true;
                        }
                        break;
                    default:
                        goodChar = false;
                }

                // If the character passed the above test then add it here.
                if (goodChar) {
                    try {
                        // Verification is suppressed only while the old character is removed, so
                        // the transient empty field is never checked; the insert that follows is
                        // checked as usual.
                        turnOffVerify = true;
                        // Clobber the old value (must be one char so remove is
                        // OK)
                        super.remove(0, super.getLength());
                        turnOffVerify = false;
                        // Stored upper-cased so readers of the field see only '0', '1', 'X', 'F',
                        // 'R' or 'T'.
                        super.insertString(0, s.toUpperCase(), attributeSet);
                    } finally {
                        // Resets the flag even if remove or insert throws BadLocationException, so
                        // later edits are verified again.
                        turnOffVerify = false;
                    }
                } else {
                    // Beep if required
                    if (allowBeep) {
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
            }
            
            // Keeps a one-character string as it is and empties any longer one; for example "1"
            // stays "1" and "10" becomes "".
            protected StringBuffer toBinaryStringBuffer(String s) {
                StringBuffer sb = new StringBuffer(s);
                if (s.length() == 1) {
                    sb.setLength(1);
                } else {
                    sb.setLength(0);
                }
                return sb;
            }
        };
        // These are set after the anonymous document is built, which is fine because insertString
        // reads them through the outer instance only when a character is typed.
        this.isXAllowed = isXAllowed;
        this.isFrtAllowed = isFrtAllowed;
        // Installing the document discards whatever text the field held before.
        tf.setDocument(oneBitDocument);
    }
}
