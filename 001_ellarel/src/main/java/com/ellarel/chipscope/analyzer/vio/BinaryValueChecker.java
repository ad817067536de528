/*
 * Sets up a field for a binary VIO value as a mask of one slot per bit that accepts only 0 and 1,
 * with empty slots showing 0.
 */
package com.ellarel.chipscope.analyzer.vio;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

/** Checks a binary VIO value: one character per bit, in groups of four. */
class BinaryValueChecker extends VioValueChecker {
    private boolean fixedLength;

    BinaryValueChecker(boolean isSigned, boolean isFixedLengthFunc, int bitCount, JFormattedTextField field) {
        super(0, bitCount, field);
        fixedLength = isFixedLengthFunc;
        StringBuffer mask = new StringBuffer();
        for (int i = 0; i < bitCount; i++) {
            if (i != 0 && i % 4 == 0)
                mask.append('_');
            mask.append('*');
        }
        try {
            // The mask is built from bit 0 upward and reversed so groups of four count from the
            // right: six bits give **_****.
            formatter = new MaskFormatter(mask.reverse().toString());
            formatter.setPlaceholderCharacter('0');
            formatter.setValidCharacters("01");
            formatter.install(field);
        } catch (ParseException e) {
        }
    }

    public boolean isFixedLengthFunction() {
        return fixedLength;
    }
}
