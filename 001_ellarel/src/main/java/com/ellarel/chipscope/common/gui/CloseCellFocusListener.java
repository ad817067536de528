/*
 * Commits a table's cell edit when its text field loses the focus for good, and cancels the edit
 * when the editor refuses the value.
 */
package com.ellarel.chipscope.common.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.CellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/** Ends the table's cell edit when its text field loses the focus */
public class CloseCellFocusListener extends FocusAdapter {
    private JTable table;
    private CellEditor editor;
    private JTextField field;

    public CloseCellFocusListener(JTable table, CellEditor editor, JTextField field) {
        this.table = table;
        this.editor = editor;
        this.field = field;
    }

    public void focusLost(FocusEvent e) {
        // A temporary focus loss, such as switching windows, or a table that is not editing,
        // leaves the editor alone.
        if (e.isTemporary() || !table.isEditing())
            return;
        if (!editor.stopCellEditing())
            editor.cancelCellEditing();
    }
}
