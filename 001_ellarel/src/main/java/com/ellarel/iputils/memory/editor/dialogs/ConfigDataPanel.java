/*
 * Collects a start address, an end address and a fill value for a range of memory, and checks them
 * against the memory depth, the data width and the radixes. The panel keeps each entry in a string
 * field that its text field's key listener updates on every key release. Each edit recolors the
 * edited field, and where an address changed, the other address field too, in red or black.
 * constructGUI must run before guiInitialization or the recolor methods, because those dereference
 * the text fields that the lazy getters create. doPRC repeats the same checks on the stored
 * strings and reports the first failure.
 */
package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.iputils.memory.editor.MemoryEditor_PRC;
import com.ellarel.sim.dialog.Utilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigInteger;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class ConfigDataPanel extends PopUpPanel {

    /**
     * Key prefix for the label lookups below and for the blank-value message in
     * validConfiguredValue.
     */
    public static final String gikp =
        "gui.iputils.memory.editor.dialogs.ConfigDataPanel.";

    /**
     * Key prefix for the negative-value, width-overflow and error-dialog lookups.
     */
    public static final String mikp =
        "message.iputils.memory.editor.dialogs.ConfigDataPanel.";

    public static final String guiStartAddress =
        I18nMgr.getString(gikp+"guiStartAddress", "Start Address:");
    public static final String guiEndAddress =
        I18nMgr.getString(gikp+"guiEndAddress", "End Address:");
    public static final String guiSetValueTo =
        I18nMgr.getString(gikp+"guiSetValueTo", "Set Value to:");

    // String constants - field labels
    public static final String strSetValueTo =
        I18nMgr.getString(gikp+"strSetValueTo", "Set Value to");
    /**
     * Passed as the field name into the radix validator, so its messages name the value being
     * checked.
     */
    public static final String strValue =
        I18nMgr.getString(gikp+"strValue", "Value");
    /**
     * Passed as the field name when the width itself is checked as a positive decimal integer.
     */
    public static final String strDataWidth =
        I18nMgr.getString(gikp+"strDataWidth", "Data Width");

    // GUI fields
    JTextField fieldStartAddr;
    JTextField fieldEndAddr;
    JTextField fieldSetValueTo;

    // Current field values     
    private String startAddr = "0";
    /**
     * The defaults 0 to 255 cover the whole default depth of 256 when read in the default address
     * radix of 10.
     */
    private String endAddr = "255";
    private String configValue = "0";

    // Memory properties
    private int depth = 256;  // default
    /**
     * Upper limit on the number of binary digits in the value's magnitude, as checked in
     * validConfiguredValue.
     */
    private int width = 16;   // default
  
    // Radix properties
    private int addrRadix = 10;
    /**
     * The value text is parsed with BigInteger in this radix, so a hex entry such as "FF" means
     * 255.
     */
    private int dataRadix = 16;

    /**
     * Only has an effect when dataRadix is 10; in any other radix, a negative value is rejected
     * whatever this flag says.
     */
    private boolean dataSigned = false;


    /**
     * These setters only store values and do not touch the text fields or their colors;
     * guiInitialization copies the stored values into the fields.
     */
    public void setStartAddr(String value) {
        startAddr = value;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setEndAddr(String value) {
        endAddr = value;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setConfiguredValue(String value) {
        configValue = value;
    }

    public String getConfiguredValue() {
        return configValue;
    }

    /**
     * Changing depth or width does not recheck the current entries, so the colors may be stale
     * until the next key release or guiInitialization.
     */
    public void setDepthValue(int value) {
        depth = value;
    }

    public void setWidthValue(int value) {
        width = value;
    }

    public void setAddrRadix(int value) {
        addrRadix = value;
    }

    public void setDataRadix(int value) {
        dataRadix = value;
    }

    public void setDataSigned( boolean signed ) {
    	dataSigned = signed;
    }

    public void updateDataSigned( boolean signed ) {
    	dataSigned = signed;
    }

    /**
     * Runs four checks in a fixed order: start, end, range, then value. It stops at the first
     * error and returns true only when all four pass. With no parent, the error goes through
     * MessageManager; otherwise it is shown in a dialog owned by parent.
     */
    public boolean doPRC() {
        // Validate start address
        String error = MemoryEditor_PRC.validStartAddress(startAddr, addrRadix, depth);
        if (error != null) {
            if (parent == null)
                MessageManager.popupMessage(1, error);
            else
                showErrorMessage(error);
            return false;
        }

        // Validate end address
        error = MemoryEditor_PRC.validEndAddress(endAddr, addrRadix, depth);
        if (error != null) {
            if (parent == null)
                MessageManager.popupMessage(1, error);
            else
                showErrorMessage(error);
            return false;
        }

        // Validate address range
        error = MemoryEditor_PRC.validAddressRange(startAddr, endAddr, addrRadix);
        if (error != null) {
            if (parent == null)
                MessageManager.popupMessage(1, error);
            else
                showErrorMessage(error);
            return false;
        }

        // Validate "Set Value to" field
        error = validConfiguredValue();
        if (error != null) {
            if (parent == null)
                MessageManager.popupMessage(1, error);
            else
                showErrorMessage(error);
            return false;
        }

        return true;
    }

    /**
     * Setting text from code fires no keyReleased, so the three update calls are needed for the
     * colors to match the loaded values.
     */
    public void guiInitialization() {
        fieldStartAddr.setText(startAddr);
        fieldEndAddr.setText(endAddr);
        fieldSetValueTo.setText(configValue);

        // updateFieldStartAddr also colors fieldEndAddr, so all three fields must already exist,
        // which constructGUI ensures.
        updateFieldStartAddr();
        updateFieldEndAddr();
        updateFieldSetValueTo();

        // Turn everything white
        fieldStartAddr.setBackground(java.awt.Color.white);
        fieldEndAddr.setBackground(java.awt.Color.white);
        fieldSetValueTo.setBackground(java.awt.Color.white);
    }

    /**
     * Lays out a two-column grid with one label and its field on each row, for three rows.
     */
    protected void constructGUI() {
        super.constructGUI();

        Insets fieldLabelInsets = new Insets(2, 0, 2, 5);
        Insets fieldInsets = new Insets(2, 5, 2, 5);

        mainPanel.setLayout(new GridBagLayout());

        JLabel labelStartAdr = new JLabel(guiStartAddress);
        JLabel labelEndAdr = new JLabel(guiEndAddress);
        JLabel labelSetValueTo = new JLabel(guiSetValueTo);

        int fl = GridBagConstraints.WEST;

        int x = 0;
        int y = 0;
        Utilities.constrain(mainPanel, labelStartAdr,           x,   y,   1, 1, GridBagConstraints.NONE,       fl, 1.0, 0.0, fieldLabelInsets.top, fieldLabelInsets.left, fieldLabelInsets.bottom, fieldLabelInsets.right);
        // The y++ on each field call moves the next label to a new row.
        Utilities.constrain(mainPanel, getStartAddrField(),     x+1, y++, 1, 1, GridBagConstraints.HORIZONTAL, fl, 1.0, 0.0, fieldInsets.top,      fieldInsets.left,      fieldInsets.bottom,      fieldInsets.right);
        Utilities.constrain(mainPanel, labelEndAdr,             x,   y,   1, 1, GridBagConstraints.NONE,       fl, 1.0, 0.0, fieldLabelInsets.top, fieldLabelInsets.left, fieldLabelInsets.bottom, fieldLabelInsets.right);
        Utilities.constrain(mainPanel, getEndAddrField(),       x+1, y++, 1, 1, GridBagConstraints.HORIZONTAL, fl, 1.0, 0.0, fieldInsets.top,      fieldInsets.left,      fieldInsets.bottom,      fieldInsets.right);
        Utilities.constrain(mainPanel, labelSetValueTo,         x,   y,   1, 1, GridBagConstraints.NONE,       fl, 1.0, 0.0, fieldLabelInsets.top, fieldLabelInsets.left, fieldLabelInsets.bottom, fieldLabelInsets.right);
        // The last row uses a top inset of 2 and a bottom inset of 4, giving the bottom edge of
        // the grid a little more space.
        Utilities.constrain(mainPanel, getSetValueToField(),    x+1, y,   1, 1, GridBagConstraints.HORIZONTAL, fl, 1.0, 0.0, 2,                    fieldInsets.left,      4,                       fieldInsets.right);
    }

    /**
     * Creates the field only once, so repeated calls return the same instance and add it to
     * fieldDB just once; the list is created if absent.
     */
    protected JTextField getStartAddrField() {
        if (fieldStartAddr==null) {
            fieldStartAddr = new JTextField(20);
            fieldStartAddr.setBackground(java.awt.Color.white);
            if (fieldDB==null)
                fieldDB = new Vector<>();
            fieldDB.add(fieldStartAddr);
            fieldStartAddr.addKeyListener(new KeyAdapter() {
                    public void keyReleased(KeyEvent e) {
                        // Tab and Enter releases are skipped. Every other key release copies the
                        // text into startAddr and recolors, so the stored value follows the
                        // typing.
                        if (e.getKeyCode()==KeyEvent.VK_TAB || e.getKeyCode()==KeyEvent.VK_ENTER) return;
                        startAddr = fieldStartAddr.getText();
                        updateFieldStartAddr();
                    }
                });
            fieldStartAddr.addFocusListener(new FocusAdapter() {
                    public void focusGained(FocusEvent e) {
                        fieldStartAddr.getCaret().setVisible(true);
                        // Selecting the existing text on focus lets the first keystroke replace
                        // it.
                        if ( fieldStartAddr.getText().length() > 0 ) fieldStartAddr.selectAll();
                    }
                    public void focusLost(FocusEvent e) {
                        fieldStartAddr.getCaret().setVisible(false);
                    }
                });
        }
        return fieldStartAddr;
    }

    /**
     * Same lazy pattern as the start field, writing into endAddr.
     */
    protected JTextField getEndAddrField() {
        if (fieldEndAddr==null) {
            fieldEndAddr = new JTextField(20);
            fieldEndAddr.setBackground(java.awt.Color.white);
            if (fieldDB==null)
                fieldDB = new Vector<>();
            fieldDB.add(fieldEndAddr);
            fieldEndAddr.addKeyListener(new KeyAdapter() {
                    public void keyReleased(KeyEvent e) {
                        if (e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_TAB) return;
                        endAddr = fieldEndAddr.getText();
                        updateFieldEndAddr();
                    }
                });
            fieldEndAddr.addFocusListener(new FocusAdapter() {
                    public void focusGained(FocusEvent e) {
                        fieldEndAddr.getCaret().setVisible(true);
                        if ( fieldEndAddr.getText().length() > 0 ) fieldEndAddr.selectAll();
                    }
                    public void focusLost(FocusEvent e) {
                        fieldEndAddr.getCaret().setVisible(false);
                    }
                });
        }
        return fieldEndAddr;
    }

    /**
     * Same lazy pattern, writing into configValue; only this field's own color is refreshed.
     */
    protected JTextField getSetValueToField() {
        if (fieldSetValueTo==null) {
            fieldSetValueTo = new JTextField(20);
            fieldSetValueTo.setBackground(java.awt.Color.white);
            if (fieldDB==null)
                fieldDB = new Vector<>();
            fieldDB.add(fieldSetValueTo);
            fieldSetValueTo.addKeyListener(new KeyAdapter() {
                    public void keyReleased(KeyEvent e) {
                        if (e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_TAB) return;
                        configValue = fieldSetValueTo.getText();
                        updateFieldSetValueTo();
                    }
                });
            fieldSetValueTo.addFocusListener(new FocusAdapter() {
                    public void focusGained(FocusEvent e) {
                        fieldSetValueTo.getCaret().setVisible(true);
                        if ( fieldSetValueTo.getText().length() > 0 ) fieldSetValueTo.selectAll();
                    }
                    public void focusLost(FocusEvent e) {
                        fieldSetValueTo.getCaret().setVisible(false);
                    }
                });
        }
        return fieldSetValueTo;
    }

    /**
     * A valid start also recolors the end field, using the end address's own check plus the range
     * check. So an end address that is valid alone still turns red when the pair fails the range
     * check. An invalid start leaves the end field's color as it was.
     */
    private void updateFieldStartAddr() {
        if (MemoryEditor_PRC.validStartAddress(startAddr, addrRadix, depth) == null) {
            // Turn the text black
            fieldStartAddr.setForeground(java.awt.Color.black);
            if ( MemoryEditor_PRC.validEndAddress(endAddr, addrRadix, depth) == null &&
                 MemoryEditor_PRC.validAddressRange(startAddr, endAddr, addrRadix) == null ) {
                fieldEndAddr.setForeground(java.awt.Color.black);
            } else {
                fieldEndAddr.setForeground(java.awt.Color.red);

            }
        } else {
            // Turn the text red
            fieldStartAddr.setForeground(java.awt.Color.red);

        }
    }

    /**
     * Mirrors updateFieldStartAddr, with the roles of the two address fields swapped.
     */
    private void updateFieldEndAddr() {
        if (MemoryEditor_PRC.validEndAddress(endAddr, addrRadix, depth) == null) {
            // Turn the text black
            fieldEndAddr.setForeground(java.awt.Color.black);
            if ( MemoryEditor_PRC.validStartAddress(startAddr, addrRadix, depth) == null &&
                 MemoryEditor_PRC.validAddressRange(startAddr, endAddr, addrRadix) == null ) {
                fieldStartAddr.setForeground(java.awt.Color.black);
            } else {
                fieldStartAddr.setForeground(java.awt.Color.red);
            }
        } else {
            // Turn the text red
            fieldEndAddr.setForeground(java.awt.Color.red);
        }
    }

    private void updateFieldSetValueTo() {
        if (validConfiguredValue() == null) {
            // Turn the text black
            fieldSetValueTo.setForeground(java.awt.Color.black);
        } else {
            // Turn the text red
            fieldSetValueTo.setForeground(java.awt.Color.red);

        }
    }

    /**
     * Returns null when the value is acceptable, otherwise the first error message. It checks
     * blankness, the radix, the width and finally the bit count of the magnitude.
     */
    private String validConfiguredValue() {
        String error = null;

        // Make sure a value was entered
        if ((configValue==null) || (configValue.length() == 0)) {
            error = I18nMgr.getString(gikp+"invalidBlankValue",
            "Invalid parameter: must enter a value for <{0}>", strSetValueTo);
            return  error;
        }

        // Make sure value is valid for the data radix type
        error = com.ellarel.iputils.memory.editor.Utilities.validValForRadix(strValue, configValue, dataRadix);
        if (error != null)
            return error;

  
        // Make sure the data width is a valid value
        error = com.ellarel.iputils.memory.editor.Utilities.validPositiveDecimalInt(strDataWidth,Integer.toString(width));
        if (error != null)
            return error;

  
        // given "Set Value To", make sure the value does not exceed the
        // "Data Width"

        BigInteger i_data = new BigInteger(configValue,dataRadix);
        // Negative values are only allowed for signed decimal data
        if ( i_data.compareTo(new BigInteger(Integer.toString(0))) == -1 ) {

            // Example: "-5" in radix 16 fails here, while "-5" in radix 10 with dataSigned set
            // continues as magnitude 5.
            if ( (dataRadix == 10) && dataSigned ) {
            	i_data = i_data.abs();
            }
        	else {
                return I18nMgr.getString(mikp+"errorNegative",
                                         "Invalid Parameter: <{0}> cannot be negative\n",
                                         strSetValueTo);
        	}
        }


    	boolean status = true;

        // Binary text of the magnitude, for example "11111111" for 255; a zero magnitude gives
        // "0", of length 1.
        String bin_data = i_data.toString(2);
        int length = bin_data.length();
        // For width 8, unsigned 255 has 8 digits and passes, while 256 has 9 and fails. In signed
        // decimal, 127 and -127 have 7 digits and pass, while 200 has 8 and goes to the branch
        // below.
        if ( length > width ) {
            status = false;
        } else if ( length == width ) {
             // When the magnitude fills every bit, only a negative value of exactly 1 followed by
             // zeros passes for signed decimal data. For width 8, -128 (binary 10000000) is
             // accepted, but 128 and -129 fail. The sign is read from the entered text, because
             // +128 and -128 reach this point as the same magnitude.
             if ( (dataRadix == 10) && dataSigned ) {
                 // 200 in signed decimal with width 8 fails here, because the magnitude fills the
                 // width but the entered value is positive.
                 if ( new BigInteger(configValue,dataRadix).signum() > 0 )
                     status = false;
                 // A signed magnitude filling the full width is only valid with all lower bits zero
            	 for( int i = 1; i < length ; i++ ) {
            		 if ( bin_data.charAt(i) != '0' ) {
                         status = false;
            			 break;
            		 }
            	 }

            }
        }

        if (status) {
          return null;
        }
        else {
          // The message shows the text as typed, not the parsed magnitude, together with the
          // width.
          return I18nMgr.getString(mikp+"invalidValue",
            "Invalid Parameter: <{0}> {1} exceeds Data Width {2}\n",
            strSetValueTo, configValue, Integer.toString(width) );
        }            
    }

    /**
     * Used by doPRC only when parent is set.
     */
    private void showErrorMessage(String msg) {
        // Beeps before the modal dialog so the failure is noticed even if the dialog opens behind
        // other windows.
        Toolkit.getDefaultToolkit().beep();
        // The dialog is modal and owned by parent.
        EllarelOptionPane.showMessageDialog(parent,
            I18nMgr.getString(mikp+"msgError", "{0}", msg),
            I18nMgr.getString(mikp+"titleError", "Error"),
            EllarelOptionPane.ERROR_MESSAGE);
    }
}
