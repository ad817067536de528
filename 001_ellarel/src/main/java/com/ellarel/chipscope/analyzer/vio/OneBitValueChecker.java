/*
 * Checks a one-bit VIO value by installing a single-character mask on the field that accepts only
 * 0 or 1, with 0 as placeholder.
 */
package com.ellarel.chipscope.analyzer.vio;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

/** Checks a one-bit VIO value, 0 or 1. */
class OneBitValueChecker extends VioValueChecker {
    private boolean fixedLength;

    OneBitValueChecker(boolean isSigned, boolean isFixedLengthFunc, JFormattedTextField field) {
        // Display mode 0 and a bit count of 1 go to the base class, whatever isSigned is.
        super(0, 1, field);
        fixedLength = isFixedLengthFunc;
        try {
            formatter = new MaskFormatter("*");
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
