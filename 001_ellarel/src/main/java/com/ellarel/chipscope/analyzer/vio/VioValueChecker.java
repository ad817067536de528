/*
 * Validates text typed into a JFormattedTextField for a VIO bit or bus value. A factory picks a
 * concrete checker by bit count or display mode and attaches its listener to the field's document.
 * Every insert or removal then converts the text to a binary buffer and checks that it holds
 * between one bit and the bit count. On failure it beeps where allowed and paints the background.
 * The converted bits stay available through getBits.
 */
package com.ellarel.chipscope.analyzer.vio;

import com.ellarel.chipscope.analyzer.guiutil.CSColor;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;

import java.awt.Color;
import java.awt.Toolkit;
import java.math.BigInteger;

import javax.swing.JFormattedTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.MaskFormatter;

public abstract class VioValueChecker {
    protected int displayMode;
    protected int bitCount;
    protected  JFormattedTextField textField;
    public MaskFormatter formatter;
    private StringBuffer buf;
    private boolean valueOK = true;
    protected boolean turnOffVerify = false;
    protected boolean allowBeep = true;
    /**
     * Shared by all checkers and captured from the first field created, so later fields restore
     * that color after an error.
     */
    private static Color regularTextBackground = null;

    protected VioValueChecker(int displayMode, int bitCount, JFormattedTextField field) {
        this.displayMode = displayMode;
        this.bitCount = bitCount;
        textField = field;

        if(regularTextBackground == null) {
            // Save old color, in case we need to restore it (if we turned it red).
            regularTextBackground = field.getBackground();
        }
    }

    public static VioValueChecker createBinaryDocument(boolean isSigned,
                                                     boolean isFixedLengthFunc,
                                                     int bitCount,
                                                     JFormattedTextField field) {
        VioValueChecker doc = null;

        // A single-bit field gets its own checker; wider fields use the binary checker.
        if (bitCount == 1) {
            doc = new OneBitValueChecker(isSigned, isFixedLengthFunc, field);
        } else {
            doc = new BinaryValueChecker(isSigned, isFixedLengthFunc, bitCount, field);
        }

        if(doc != null) {
            field.getDocument().addDocumentListener(doc.valueChangeListener);
            doc.valueOK = true;
        }

        return doc;
    }

    public static VioValueChecker createBusDocument(int displayMode, int bitCount, JFormattedTextField field) {
        VioValueChecker doc = null;

        // Are there other radix choices that need specific enforcement?
        switch(displayMode) {
            case 1:
                doc = new HexValueChecker(displayMode, bitCount, field);
                break;
            case 2:
                doc = new OctalValueChecker(displayMode, bitCount, field);
                break;
            case 3:
                doc = new DecimalValueChecker(displayMode, bitCount, field);
                break;
            case 4:
                doc = new DecimalValueChecker(displayMode, bitCount, field);
                break;
            // Display modes other than 1 to 4, binary included, produce no checker, and null is
            // returned with no listener attached.
            default:
        }

        if(doc != null) {
            field.getDocument().addDocumentListener(doc.valueChangeListener);
            doc.valueOK = true;
        }
        
        return doc;
    }

    public JFormattedTextField getTextField() {
        return textField;
    }

    public static void strip(StringBuffer buf) {
        for (int i = buf.length()-1; i >= 0; i--) {
            if( Character.isWhitespace(buf.charAt(i)) || buf.charAt(i) == '_' ) {
                buf.deleteCharAt(i);
            }
        }
    }

    public static String strip(String str) {
        StringBuffer buf = new StringBuffer(str);
        strip(buf);
        return buf.toString();
    }

    public boolean isValueOK() {
        return valueOK;
    }

    public String getBits() {
        // Stays null until the first document change has been verified.
        if(buf != null) {
            return buf.toString();
        } else {
            return null;
        }
    }

    protected StringBuffer toBinaryStringBuffer(String value) {
	    StringBuffer buf = new StringBuffer(value);
        strip(buf);

        if(buf.length() == 1 && buf.charAt(0) == '-') {
            // 
			// Handle the case of typing a minus sign in a Decimal field. In this case,
            // first remove the lone minus sign.
            //
            buf.setLength(0); // blank buffer
        }

        switch(displayMode) {
            case 0:
                //
                // Reverse the order of the binary digits.
                //
                buf = buf.reverse();
                break;
            default:
                if( buf.length() > 0 ) {
					BigInteger bigValue = TriggerFunction.stringBuffer2BigInteger(buf, true, displayMode, 0);
                    buf = TriggerFunction.bigInteger2BinaryBuffer(bigValue, bitCount);
                    // In mode 3, a sign bit is appended when the converted buffer's top bit
                    // disagrees with the value's sign. A buffer already bitCount long then exceeds
                    // bitCount, so verifyValue rejects it.
                    if (displayMode == 3) {
                        char sign = bigValue.signum() < 0 ? '1' : '0';
                        if (buf.charAt(bitCount-1) != sign)
                            buf.append(sign);
                    }
                }
        }
        return buf;
    }

    public void setAllowBeep(boolean allowBeep) {
        this.allowBeep = allowBeep;
    }

    private void verifyValue() {
        // While verification is off, the text, bits and background are all left as they are.
        if (turnOffVerify) {
            return;
        }

        Color newBackground = regularTextBackground;

        buf = toBinaryStringBuffer(textField.getText());

        // The value is valid if it's bits will fit in the field length.
        valueOK = buf.length() <= bitCount && buf.length() > 0;
        // The literal text Pulse Train... is accepted whatever it converts to.
        if(textField.getText().equals("Pulse Train...")) {
            valueOK = true;
        }

        if(!valueOK) {
            if(allowBeep) {
                // if it's a Fixed-Length function, don't beep if they've deleted all the bits.
                if(!isFixedLengthFunction() || (buf.length() != 0)) {
                    Toolkit.getDefaultToolkit().beep();
                }
            }
            newBackground = CSColor.badTextValue;
        }
        textField.setBackground(newBackground);

        // Single-bit fields move the caret back to the start after each check.
        if(bitCount <= 1) {
            textField .setCaretPosition(0);
        }
    }

    public String getToolTipText(int layout) {
        return "";
    }

    public abstract boolean isFixedLengthFunction();

    private DocumentListener valueChangeListener = new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
            verifyValue();
        }

        public void removeUpdate(DocumentEvent e) {
            verifyValue();
        }

        // Attribute-only changes do not alter the text, so they are not verified.
        public void changedUpdate(DocumentEvent e) {
        }
    };

    public MaskFormatter getFormatter(){
        return formatter ;
    }
}
