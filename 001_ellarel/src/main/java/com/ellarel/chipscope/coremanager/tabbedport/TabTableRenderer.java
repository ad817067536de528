/*
 * Paints TabTableModel cells: unselected cells are red when their row's signal is invalid and
 * black otherwise, and selected cells keep the default look.
 */
package com.ellarel.chipscope.coremanager.tabbedport;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class TabTableRenderer extends DefaultTableCellRenderer {
    JLabel signalRendererComponent = new JLabel();
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        this.setToolTipText(value.toString());
        // Selected cells skip the validity colouring, so the normal selection highlight shows.
        if (isSelected) {
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }

        // One JLabel is reused for every unselected cell, which is why its colour and text are set
        // again on each call.
        Component retVal = signalRendererComponent;

        // This cast needs the table's model to be a TabTableModel.
        TabTableModel model = (TabTableModel) table.getModel();
        boolean valid = model.isValidSignalAt(row);

        if (valid) {
            signalRendererComponent.setForeground(Color.black);
        } else {
            signalRendererComponent.setForeground(Color.red);
        }

        if (value != null) {
            signalRendererComponent.setText(value.toString());
        } else {
            signalRendererComponent.setText("");
        }

        return retVal;
    }
}
