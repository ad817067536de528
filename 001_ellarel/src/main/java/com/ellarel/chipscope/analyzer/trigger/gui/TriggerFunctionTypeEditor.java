package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;
import com.ellarel.chipscope.common.gui.JTreeTable;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

// This class allows the user to select the Function for a tF
public class TriggerFunctionTypeEditor extends DefaultCellEditor {
    private JComboBox comboBox;
    /**
     * The function of the row being edited, saved each time the editor opens.
     */
    private TriggerFunction tF;

    /** Constructor */
    public TriggerFunctionTypeEditor() {
        super(new JComboBox());
        
        comboBox = (JComboBox) getComponent();
        
        setClickCountToStart(1);
    }
    
    /**
     * Get the value in the editor
     */
    public Object getCellEditorValue() {
        return comboBox.getSelectedItem();
    }
    
    /**
     * Get component for this Cell Editor to display
     */
    public Component getTableCellEditorComponent(JTable table, Object
            value, boolean isSelected, int row, int column) {
        // Looks up the row's TriggerFunction through the tree path, since the cell holds only
        // text.
        tF = ((TriggerFunctionTreeNode) 
          ((JTreeTable)table).getTree().getPathForRow(row).
            getLastPathComponent()).getTriggerFunction();
        table.setRowSelectionInterval(row, row);
        table.setColumnSelectionInterval(column, column);
        // Refills the list each time, because the functions allowed depend on that function's
        // match unit type.
        TriggerFunctionTypeString.setupComboBox(tF, comboBox);
        return comboBox;
    }
}
