/*
 * Edits the value cell of a trigger function tree table: typed text is checked by ValueChecker
 * objects, and accepted bits are written back to the TriggerFunction. Each edit start builds new
 * upper-casing fields and checkers, sized from the node's child count and the function's display
 * mode. When getCompareType(1) differs from 999 and the node has several bits, two values are
 * edited in a separate OK/Cancel dialog and no in-cell editor is returned. Otherwise one field is
 * edited in place. The editor itself is the cell value, so the receiver calls isValueOK and
 * update, which read the checkers from the last edit start.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;
import com.ellarel.chipscope.common.gui.CloseCellFocusListener;
import com.ellarel.chipscope.common.gui.FormDialog;
import com.ellarel.chipscope.common.gui.JTreeTable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

public class TriggerFunctionValueEditor extends DefaultCellEditor {

    /**
     * Table of the current edit; dualValueDialog uses it as the owner of its dialog.
     */
    private JTable table;        
    /**
     * Both checkers are reset to null at each edit start; valueChecker1 is only built on the
     * two-value path, and isValueOK and update treat it as optional.
     */
    private ValueChecker valueChecker0 = null;
    private ValueChecker valueChecker1 = null;
    /**
     * Bit index of the edited tree node; update writes a single character at this position when it
     * is zero or more, and the whole bit string when it is negative.
     */
    private int bitIndex;
    
    public TriggerFunctionValueEditor() {
        super(new UpperCaseTextField());
        
        // A single click opens the editor instead of the default double click.
        setClickCountToStart(1);
    }

    /**
     * DefaultCellEditor reads the value and fires actions through its protected editorComponent
     * and delegate, so both must be swapped for the new field; otherwise stopCellEditing would
     * still read the field made in the constructor.
     */
    private void replaceEditorComponent(final JTextField c) {
        editorComponent = c;
        delegate = new DefaultCellEditor.EditorDelegate() {
            public void setValue(Object value) {
                c.setText((value != null) ? value.toString() : "");
            }

            public Object getCellEditorValue() {
                return c.getText();
            }
        };
        c.addActionListener(delegate);
    }

    /**
     * Returns the editor rather than the text, so whoever takes the value can call isValueOK and
     * update(tF) against the checkers of this edit.
     */
    public Object getCellEditorValue() { return this; }

    /**
     * Writes nothing while any built checker reports a bad value; for a one-bit row only the first
     * character of the checked bits lands at bitIndex of value 0.
     */
    public void update(TriggerFunction tF) {
        if (!isValueOK()) {
            return;
        }
        if (bitIndex >= 0) {
            tF.setBit(0,bitIndex,valueChecker0.getBits().charAt(0));
        } else {
            tF.setBits(0,valueChecker0.getBits());
            if (valueChecker1 != null) {
                tF.setBits(1,valueChecker1.getBits());
            }
        }
    }

    /**
     * A missing second checker counts as valid, so single-value edits depend only on
     * valueChecker0.
     */
    public boolean isValueOK() {
        return valueChecker0.isValueOK() &&
            (valueChecker1 == null ? true : valueChecker1.isValueOK());
    }

    public Component getTableCellEditorComponent(JTable tbl,
                                                 Object value,
                                                 boolean isSelected,
                                                 int row,
                                                 int column) {
        JTreeTable treeTable = (JTreeTable)tbl;
        TreePath treePath = treeTable.getTree().getPathForRow(row);
        TriggerFunctionTreeNode treeNode = (TriggerFunctionTreeNode)treePath.getLastPathComponent();
        TriggerFunction tF = treeNode.getTriggerFunction();
        // A leaf node has no children, so it is treated as one bit below; a bus node's width is
        // its child count.
        int bitCount = treeNode.getChildCount();
        
        JFormattedTextField c = new UpperCaseTextField();
        c.setHorizontalAlignment(JTextField.RIGHT);
        replaceEditorComponent(c);
        
        c.addFocusListener(new CloseCellFocusListener(tbl,
                                                      TriggerFunctionValueEditor.this,
                                                      c));

        JFormattedTextField c1 = new UpperCaseTextField();
        c1.setHorizontalAlignment(JTextField.RIGHT);

        table = tbl;
        if (bitCount == 0) {
            bitCount = 1;
        }
        bitIndex = treeNode.getBitIndex();
        valueChecker0 = valueChecker1 = null;

        // Selects exactly the edited cell so the selection matches the row being changed,
        // including on the dialog path where no in-cell editor appears.
        tbl.setRowSelectionInterval(row, row);
        tbl.setColumnSelectionInterval(column, column);
        
        // a second compare value is edited in a separate dialog
        if (tF.getCompareType(1) != 999) {
            // A one-bit node builds no checkers here, so neither the fields nor the dialog are set
            // up and the method just returns null.
            if (bitCount > 1) {
                if (tF.getBitsDisplayMode() != 0) {
                    // Both bus checkers take the X permission of value 0, while the binary branch
                    // below asks separately for value 0 and value 1.
                    valueChecker0 = ValueChecker.createBusDocument(
                        tF.isBitXAllowed(0),
                        tF.getBitsDisplayMode(),
                        bitCount,
                        c);
                    valueChecker1 = ValueChecker.createBusDocument(
                        tF.isBitXAllowed(0),
                        tF.getBitsDisplayMode(),
                        bitCount,
                        c1);
                } else {
                    valueChecker0 = ValueChecker.createBinaryDocument(
                        tF.isBitXAllowed(0),
                        tF.isBitFrtAllowed(0),
                        bitCount,
                        c,
                        treeNode.getChildren());
                    valueChecker1 = ValueChecker.createBinaryDocument(
                        tF.isBitXAllowed(1),
                        tF.isBitFrtAllowed(1),
                        bitCount,
                        c1,
                        treeNode.getChildren());
                }
            }
            // Beeps are off while the field is filled in code, because setText fires document
            // events that run the check; a stored value that fails would otherwise beep before the
            // user types.
            if (valueChecker0 != null) {
                valueChecker0.setAllowBeep(false);
                // The dialog fields start from the stored bits of each value, not from the cell's
                // text.
                c.setText(tF.bitsToText(tF.getBits(0), 0, tF.getBitsDisplayMode()));
                ((UpperCaseTextField)c).setToolTipSource(valueChecker0);
                ToolTipManager.sharedInstance().registerComponent(c);
                c.setCaretPosition(0);
                valueChecker0.setAllowBeep(true);
            }
            if (valueChecker1 != null) {
                valueChecker1.setAllowBeep(false);
                c1.setText(tF.bitsToText(tF.getBits(1), 0, tF.getBitsDisplayMode()));
                ((UpperCaseTextField)c1).setToolTipSource(valueChecker1);
                ToolTipManager.sharedInstance().registerComponent(c1);
                c1.setCaretPosition(0);
                valueChecker1.setAllowBeep(true);
            }
            if (valueChecker0 != null && valueChecker1 != null) {
                // The dialog opens only when both checkers exist; a display mode outside those
                // createBusDocument handles leaves them null and nothing opens.
                dualValueDialog(tF);
            }

            // Returning null gives the table no in-cell component; the dialog does the edit and
            // calls update itself on OK.
            return null;
        } else if (bitCount == 1 ||	
                tF.getBitsDisplayMode() == 0) {
            valueChecker0 = ValueChecker.createBinaryDocument(
                tF.isBitXAllowed(0),
                tF.isBitFrtAllowed(0),
                bitCount,
                c,
                treeNode.getChildren());
            ((UpperCaseTextField)c).setToolTipSource(valueChecker0);
            ToolTipManager.sharedInstance().registerComponent(c);
        } else {
            valueChecker0 = ValueChecker.createBusDocument(
                tF.isBitXAllowed(0),
                tF.getBitsDisplayMode(),
                bitCount,
                c);
        }

        if (valueChecker0 != null) {
            valueChecker0.setAllowBeep(false);
            // The in-cell field starts from the table's cell text, so value must be non-null here.
            c.setText(value.toString());
            c.setCaretPosition(0);
            valueChecker0.setAllowBeep(true);
            return c;
        }

        // Reached when createBusDocument returns null for an unhandled display mode.
        return null;
    }

    /**
     * OK validates in a fixed order (first value, second value, then isResultConstant) and shows
     * the first failure in an error box, keeping the dialog open. Only a full pass calls update
     * and closes it. Cancel closes without writing anything.
     */
    private void dualValueDialog(final TriggerFunction tF) {
        final String dialogTitle = "Trigger Function: " + tF.getName();
        final DualValueGui dualValueGui = new DualValueGui(
            tF,
            valueChecker0,
            valueChecker1);
        
        final FormDialog fD = new FormDialog(table,
            dialogTitle,
            dualValueGui,
            new String[]{"OK", "Cancel"},
            false,
            true,
            false);
        fD.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String errMsg = null;
                
                if (e.getActionCommand().equals("OK")) {
                    // isValueOK returns the result cached by the document listener on the last
                    // edit, so no text is parsed again here.
                    if (!valueChecker0.isValueOK()) {
                        errMsg = "First value is incorrect";
                    } else if (!valueChecker1.isValueOK()) {
                        errMsg = "Second value is incorrect";
                    } else if (dualValueGui.isResultConstant()) {
                        errMsg = "First value must be lower than the second value";
                    }

                    if (errMsg != null) {
                        JOptionPane.showMessageDialog(fD, errMsg, dialogTitle, JOptionPane.ERROR_MESSAGE);
                    } else {                        
                        update(tF);
                        fD.dispose();
                    }
                } else if (e.getActionCommand().equals("Cancel")) {
                    fD.dispose();
                }
            }
        });   
        

        fD.setVisible(true);
        // resize is called after the dialog becomes visible.
        fD.resize();
    }
}
