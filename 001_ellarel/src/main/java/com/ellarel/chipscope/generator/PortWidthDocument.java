package com.ellarel.chipscope.generator;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that only accepts integer port widths between MINWIDTH and MAXWIDTH.
 */
class PortWidthDocument extends PlainDocument {
	final int MAXWIDTH = 256;
	final int MINWIDTH = 1;

    /**
     * Each inserted fragment must parse as an integer on its own, so a sign or any non-digit text
     * beeps and is dropped.
     */
    public void insertString(int offs, String str, AttributeSet a)
        throws BadLocationException {

        if (str.length() == 0) {
            return;
        }

        boolean numValid = false;
        // Only an out-of-range value rejects the insert; a failed parse of the
        // combined text leaves this unchanged.
        boolean rangeValid = true;

        //Make sure it's an integer.
        try {
            int value = Integer.parseInt(str);
            numValid = true;
        } catch (Exception e) {
            //Bad string.  Leave value as false.
        }

        //Make sure the value is in range.
        try {
			String content = getText(0, getLength());
            String beforeOffset = content.substring(0, offs);
            String afterOffset = content.substring(offs, content.length());
            String proposedResult = beforeOffset + str + afterOffset;
            // The width check uses the text as it would read after the insert; typing "7" before
            // "50" tests 750 and is refused as above 256.
            int value = Integer.parseInt(proposedResult);
            if ((value < MINWIDTH) || (value > MAXWIDTH)) {
                rangeValid = false;
            }
        } catch (Exception e) {
            //We shouldn't get here.
        }

        if (numValid && rangeValid) {
            super.insertString(offs, str, a);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
