/*
 * Checks the text of a formatted field as a bit pattern no wider than bitCount. Factory methods
 * pick a subclass and attach a document listener, so every insert or removal re-parses the text,
 * caches the bits and the valueOK flag, and colours the field. Text is stripped of whitespace and
 * underscores; binary mode keeps the digits in reverse order, and the other modes convert through
 * BigInteger. Callers read getBits and isValueOK after edits rather than parsing the text again.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSColor;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;

import java.awt.Color;
import java.awt.Toolkit;
import java.math.BigInteger;

import javax.swing.JFormattedTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ValueChecker {
    /**
     * Tree nodes of the edited bits; only createBinaryDocument sets them, so bus checkers keep
     * null.
     */
    protected TriggerFunctionTreeNode[] childNodes = null;

    protected int displayMode;
    protected int bitCount;
    protected JFormattedTextField textField;
    private StringBuffer buf;
    private boolean valueOK = true;
    /**
     * When true, edits leave buf, valueOK and the background unchanged.
     */
    protected boolean turnOffVerify = false;
    
    protected boolean allowBeep = true;

    /**
     * Background of the first field any checker received, shared by all checkers as the colour for
     * valid text.
     */
    private static Color regularTextBackground = null;  
    
    protected ValueChecker(int mode, int bitCount, JFormattedTextField tb) {
        this.displayMode = mode;
        this.bitCount = bitCount;
        this.textField = tb;
        
        if (regularTextBackground == null) {
            regularTextBackground = tb.getBackground();
        }
    }
    
    public static ValueChecker createBinaryDocument(
        boolean allowReplicates,
        boolean allowFreeRunningClock,
        int bitCount,
        JFormattedTextField tb,
        TriggerFunctionTreeNode[] childNodes) {
        
        ValueChecker doc = null;
        
        // A one-bit function gets OneBitValueChecker; wider ones get BinaryValueChecker.
        if (bitCount == 1) {
            doc = new OneBitValueChecker(
                allowReplicates, allowFreeRunningClock, tb);
        } else {
            doc = new BinaryValueChecker(
                allowReplicates, allowFreeRunningClock, bitCount, tb);
        }

        if (doc != null) {
            doc.setChildNodes(childNodes);
            tb.getDocument().addDocumentListener(doc.valueChangeListener);
            // Starts valid with no buf until the first document change runs verifyValue, so
            // getBits returns null until then.
            doc.valueOK = true;
        }

        return doc;
    }
    
    public static ValueChecker createBusDocument(
        boolean allowReplicates,
        int displayMode,
        int bitCount,
        JFormattedTextField tb) {

        ValueChecker doc = null;
        
        // Mode 1 builds HexValueChecker, 2 OctalValueChecker, and 3 and 4 DecimalValueChecker; any
        // other mode returns null with no listener added.
        switch (displayMode) {
            case 1:
                doc = new HexValueChecker(
                    allowReplicates, displayMode, bitCount, tb);
                break;
            case 2:
                doc = new OctalValueChecker(allowReplicates, displayMode, bitCount, tb);
                break;
            case 3:
            case 4:
                doc = new DecimalValueChecker(displayMode, bitCount, tb);
                break;
        }

        if (doc != null) {
            tb.getDocument().addDocumentListener(doc.valueChangeListener);
            doc.valueOK = true;
        }

        return doc;
    }   
    
    private void setChildNodes(TriggerFunctionTreeNode[] childNodes) {
        this.childNodes = childNodes;
    }
    
    
    public void setAllowBeep(boolean allowBeep) {
        this.allowBeep = allowBeep;
    }
    
    public JFormattedTextField getTextField() {
        return textField;
    }
    
    public static void strip(StringBuffer buf) {
        // Walks from the end so deleting a character does not shift the indexes still to be
        // checked; for example, 10_1 01 becomes 10101.
        for(int i=buf.length()-1; i >= 0; i--) {
            if (Character.isWhitespace(buf.charAt(i)) || buf.charAt(i) == '_') {
                buf.deleteCharAt(i);
            }
        }
    }
    
    public boolean isValueOK() {
        return valueOK;
    }
    
    public String getBits() {
        return buf != null ? buf.toString() : null;
    }  
    
    protected StringBuffer toBinaryStringBuffer(String inputStr) {
        StringBuffer tmp = new StringBuffer(inputStr);        
        strip(tmp);
        
        // A lone minus sign counts as empty text, so the field reads as invalid rather than
        // failing to parse.
        if (tmp.length() == 1 && tmp.charAt(0) == '-') {
            tmp.setLength(0);
        }

        if (displayMode == 0) {
            // In binary mode the characters are reversed, so 1100 becomes 0011.
            tmp = tmp.reverse(); 
        } else {
            // convert to binary, putting the sign bit back on for signed values
            if (tmp.length() > 0) {
                BigInteger bigInt = TriggerFunction.stringBuffer2BigInteger(tmp, true, displayMode, 0);
                tmp = TriggerFunction.bigInteger2BinaryBuffer(bigInt, bitCount);
                if (displayMode == 3) {
                    char signBit = (bigInt.signum() < 0) ? '1' : '0';
                    // In mode 3 the sign bit is appended when the top bit of the converted buffer
                    // differs from it, so the buffer grows to bitCount plus one and verifyValue
                    // rejects it.
                    if (tmp.charAt(bitCount-1) != signBit) {
                        tmp.append(signBit);
                    }
                }
            }
        }
        return tmp;
    }
    
    private void verifyValue() {
        if (turnOffVerify) {
            return;
        }
        
        Color color = regularTextBackground;
        // first the text box is stripped of special characters
        buf = toBinaryStringBuffer(textField.getText());
        
        // The value is valid only when 1 to bitCount characters remain; empty text fails. For
        // example, 9 binary digits fail with bitCount 8.
        valueOK = (buf.length() <= bitCount && buf.length() > 0);
        if (!valueOK) {
            if (allowBeep) {
                // Beeps only when allowed, so text filled in by code can fail without a sound.
                Toolkit.getDefaultToolkit().beep();
            }
            color = CSColor.badTextValue;
        }
        textField.setBackground(color);
        
        if (bitCount <= 1) {
            // For one-bit values the caret goes back to the start after each check.
            textField.setCaretPosition(0);
        }
    }
    
    
    public String getToolTipText(int offset) {
        // Returns an empty tool tip for every offset.
        return "";
    }
    
    private DocumentListener valueChangeListener = new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
            verifyValue();
        }
        
        public void removeUpdate(DocumentEvent e) {
            verifyValue();
        }
        
        // Attribute changes do not alter the text, so no check is needed.
        public void changedUpdate(DocumentEvent e) {
            // do nothing
        }
    };
}
