package com.ellarel.chipscope.analyzer.busplot.gui;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Cell editor for the min/max table. It cannot be edited.
 */
class CellEditor extends DefaultCellEditor {

    /**
     * Constructor
     *
     * @param textField The text field to edit.
     */
    public CellEditor(JTextField textField) {
        // This editor never starts editing; every override below refuses, so the table stays read
        // only.
        super(textField);
    }

    /**
     * Return the number of clicks to activate the cell.
     *
     * @return  The click count.
     */
    public int getClickCountToStart() {
        // Do not allow editing of cell.
        return -1;
    }
    
    /**
     * Is the cell editable.
     *
     * @return  Editable status.
     */
    public boolean isCellEditable(EventObject event) {
        return false;
    }
    
    /**
     * Should the cell be selected.
     *
     * @return  true to select the cell.
     */
    public boolean shouldSelectCell(EventObject event) {
        // Returning false keeps clicks from selecting the cell.
        return false;
    }
    
}
