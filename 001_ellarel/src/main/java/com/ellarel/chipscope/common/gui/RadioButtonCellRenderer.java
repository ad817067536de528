/*
 * One radio button is reused for every cell. Each call sets its state from the value, selected
 * only for Boolean.TRUE, and its background from the table's selection colours, then returns
 * itself to be painted.
 */
package com.ellarel.chipscope.common.gui;

import java.awt.Component;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/** Shows a Boolean cell as a radio button */
public class RadioButtonCellRenderer extends JRadioButton implements TableCellRenderer {
    public RadioButtonCellRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        setSelected(Boolean.TRUE.equals(value));
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return this;
    }
}
