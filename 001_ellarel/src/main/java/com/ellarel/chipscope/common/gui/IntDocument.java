/*
 * Filters each insertion as a whole: a string holding any non-digit, such as a pasted "12a", is
 * dropped entirely rather than trimmed, and null inserts nothing. Removals pass unchecked.
 */
package com.ellarel.chipscope.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/** A text document that takes digits only */
public class IntDocument extends PlainDocument {
    public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
        if (str == null)
            return;
        for (int i = 0; i < str.length(); i++)
            if (!Character.isDigit(str.charAt(i)))
                return;
        super.insertString(offset, str, a);
    }
}
