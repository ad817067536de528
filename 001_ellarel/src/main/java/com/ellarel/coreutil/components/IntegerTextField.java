package com.ellarel.coreutil.components;

import java.awt.Toolkit;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field that is formatted to contain an integer.
 */
public class IntegerTextField extends JTextField {

    //
    // Private members.
    //

    private boolean negative  = true;
    private boolean beep      = true;
    private Toolkit toolkit   = null;
    private NumberFormat integerFormatter;

    //
    // Constructors.
    //

    /**
     * Creates an integer text field for a whole number of any sign.
     */
    public IntegerTextField() { this(true); }

    /**
     * Creates an integer text field with zero columns and no initial value.
     */
    public IntegerTextField(boolean negative) { this(0,negative); }

    /**
     * Creates an integer text field of any sign with an initial value.
     */
    public IntegerTextField(int value, int columns) {
        this(value,columns,true);
    }

    /**
     * Creates an integer text field with no initial value.
     */
    public IntegerTextField(int columns, boolean negative) {
        // Integer.MAX_VALUE acts as the "no initial value" marker, so that value itself can never
        // be shown through this constructor.
        this(Integer.MAX_VALUE,columns,negative);
    }

    /**
     * Creates an integer text field with an initial value.
     * A value of Integer.MAX_VALUE leaves the field empty.
     */
    public IntegerTextField(int value, int columns, boolean negative) {
        super(columns);
        this.negative = negative;
        this.toolkit = Toolkit.getDefaultToolkit();
        // Locale.US fixes the grouping and sign symbols, so formatted text always matches what
        // parsing expects.
        this.integerFormatter = NumberFormat.getNumberInstance(Locale.US);
        // Only the integer part is parsed; text after a decimal point is ignored.
        this.integerFormatter.setParseIntegerOnly(true);
        if (value != Integer.MAX_VALUE) {
            setValue(value);
        }
    } // <init>(int,int,boolean)

    /**
     * Returns the value that is in the text field.
     */
    public int getValue() {
        int retVal = 0;
        try {
            // Empty text reads as zero without beeping.
            if (getText().length() == 0) return retVal;
            // Values beyond the int range wrap through intValue rather than failing.
            retVal = integerFormatter.parse(getText()).intValue();
        } catch (ParseException e) {
            // Text that does not parse, such as a lone "-", yields zero.
            if (beep) toolkit.beep();
        }
        return retVal;
    } // getValue()

    /**
     * Sets the value that is shown in the text field.
     */
    public void setValue(int value) {
        // A negative value is silently ignored when negatives are disallowed, leaving the old text
        // in place.
        if (!negative && value < 0) return;
        setText(integerFormatter.format(value));
    } // setValue(int)

    /**
     * Sets whether this integerTextField will beep when the input is invalid.
     */
    public void setBeep(boolean on) { beep = on; }

    /**
     * Creates an IntegerNumberDocument as the default model for this textfield.
     */
    protected Document createDefaultModel() {
        return new IntegerNumberDocument();
    }


    // Here's where the work gets done.  A "-" sign is accepted only when it is
    // inserted at the beginning of a value that is not already negative.

    protected class IntegerNumberDocument extends PlainDocument {

        public void insertString(int offs, String str, AttributeSet attr)
            throws BadLocationException {
            // Clean out invalid characters from the input.
            char[] source = str.toCharArray();
            char[] result = new char[source.length];
            int j = 0;
            // Once the value is negative, nothing may be inserted at or before the sign, so a
            // second "-" or a digit ahead of it is refused.
            boolean isNeg = (getValue()<0);
            if (isNeg && offs<=0)
            {
              if (beep)
                     toolkit.beep();
              return;
            }
            for (int i=0 ; i<result.length ; i++) {
                // A "-" is kept only as the first character of an insert at offset zero, and only
                // if negatives are allowed; a "-" anywhere else is dropped with a beep.
                if (negative && !isNeg && offs==0 && i==0 && source[i]=='-') {
                    result[j++] = source[i];
                } else if (Character.isDigit(source[i])) {
                    result[j++] = source[i];
                } else if (beep) toolkit.beep();
            }
            // Only the accepted characters are inserted; a paste of all invalid characters inserts
            // an empty string.
            super.insertString(offs,new String(result,0,j),attr);
        } // insertString(int,String,AttributeSet)

    } // class IntegerNumberDocument

} // class IntegerTextField
