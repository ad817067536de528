/*
 * Sets up a field for a decimal VIO value as a mask sized to the widest number the bit count can
 * hold, accepting digits, minus and blank.
 */
package com.ellarel.chipscope.analyzer.vio;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

/** Checks a VIO value in signed (3) or unsigned (4) decimal. */
class DecimalValueChecker extends VioValueChecker {
    private boolean fixedLength;

    DecimalValueChecker(int displayMode, int bitCount, JFormattedTextField field) {
        super(displayMode, bitCount, field);
        StringBuffer mask = new StringBuffer();
        // Digits are bitCount times log10 of 2, rounded up, plus one slot for a minus sign when
        // signed: 8 bits give 3, or 4 signed.
        int digits = (int) Math.ceil(bitCount * Math.log(2) / Math.log(10)) + (displayMode == 3 ? 1 : 0);
        for (int i = 0; i < digits; i++)
            mask.append('*');
        try {
            formatter = new MaskFormatter(mask.reverse().toString());
            formatter.setPlaceholderCharacter(' ');
            formatter.setValidCharacters("0123456789- ");
            formatter.install(field);
        } catch (ParseException e) {
        }
    }

    public boolean isFixedLengthFunction() {
        return fixedLength;
    }
}
