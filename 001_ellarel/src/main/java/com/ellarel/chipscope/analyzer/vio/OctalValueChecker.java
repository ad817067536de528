/*
 * Checks a VIO value typed in octal. The constructor installs a MaskFormatter on the field with
 * one digit per three bits, rounded up (bitCount 8 gives "***"), 0 as placeholder and only 0 to 7
 * allowed. toBinaryStringBuffer turns the text into bits, least significant first.
 */
package com.ellarel.chipscope.analyzer.vio;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

/** Checks a VIO value in octal. */
class OctalValueChecker extends VioValueChecker {
    private boolean fixedLength;

    OctalValueChecker(int displayMode, int bitCount, JFormattedTextField field) {
        super(displayMode, bitCount, field);
        StringBuffer mask = new StringBuffer();
        for (int i = 0; i < bitCount; i += 3)
            mask.append('*');
        try {
            formatter = new MaskFormatter(mask.reverse().toString());
            formatter.setPlaceholderCharacter('0');
            formatter.setValidCharacters("01234567");
            formatter.install(field);
        } catch (ParseException e) {
        }
    }

    public boolean isFixedLengthFunction() {
        return fixedLength;
    }

    /** Octal digits to bits, least significant first */
    protected StringBuffer toBinaryStringBuffer(String str) {
        StringBuffer bits = new StringBuffer(str.length() * 3);
        // Reads from the last character so the lowest digit's bits come first. Each digit gives
        // three bits, low bit first, and a non-octal digit gives "???".
        for (int i = str.length() - 1; i >= 0; i--) {
            int digit = Character.digit(str.charAt(i), 8);
            if (str.charAt(i) == '_' || Character.isWhitespace(str.charAt(i)))
                continue;
            for (int b = 0; b < 3; b++)
                bits.append(digit < 0 ? '?' : ((digit >> b) & 1) != 0 ? '1' : '0');
        }
        // Drops zero high bits down to bitCount. With "17" and bitCount 4: 111100 becomes 1111. A
        // 1 above bitCount is kept, so the result can be longer than bitCount.
        while (bits.length() > bitCount && bits.charAt(bits.length() - 1) == '0')
            bits.setLength(bits.length() - 1);
        return bits;
    }}
