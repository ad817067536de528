/*
 * Lets the user pick a radix for a trigger function from a combo box that is rebuilt each time
 * editing starts, preselects the function's current display mode, and returns the chosen radix as
 * an Integer, which the list model's setValueAt reads for the radix column.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;
import com.ellarel.chipscope.common.gui.JTreeTable;
import com.ellarel.chipscope.common.util.SignalConstants;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TriggerFunctionRadixEditor extends DefaultCellEditor {
    // Radix types offered, indices into SignalConstants.RADIX_TEXT
    private static final int[] TYPES = new int[]{
        1, 2, 0, 3, 4
    };

    private JComboBox comboBox;

    /** Constructor */
    public TriggerFunctionRadixEditor() {
        super(new JComboBox());
        comboBox = (JComboBox) getComponent();
        setClickCountToStart(1);
    }
    
    /** Return the type */
    public Object getCellEditorValue() {
        // The Integer wrapper matters because the model's radix branch casts the editor value
        // straight to Integer.
        return new Integer(((DisplayType) comboBox.getSelectedItem()).getType());
    }
    
    /** Get component for the editor */
    public Component getTableCellEditorComponent(JTable table, Object
            value, boolean isSelected, int row, int column) {
        int i = 0;

        // The last component of the edited row's tree path is the node being edited, and its
        // trigger function supplies the current display mode.
        TriggerFunction tF = ((TriggerFunctionTreeNode) 
              ((JTreeTable)table).getTree().getPathForRow(row).
              getLastPathComponent()).getTriggerFunction();

        table.setRowSelectionInterval(row, row);
        table.setColumnSelectionInterval(column, column);

        comboBox.removeAllItems();

        for (int i2 = 0; i2 < TYPES.length; i2++ ) {
            DisplayType dt = new DisplayType(TYPES[i2],
                    SignalConstants.RADIX_TEXT[TYPES[i2]]);

            if (tF.getBitsDisplayMode() == TYPES[i2]) {
                i = i2;
            }
            comboBox.addItem(dt);
        }
        // If the current mode appears in TYPES, its position is selected; for example, mode 0
        // matches TYPES[2], so index 2 is picked. Otherwise i stays 0 and the first entry shows.
        comboBox.setSelectedIndex(i);
        return comboBox;
    }
}
