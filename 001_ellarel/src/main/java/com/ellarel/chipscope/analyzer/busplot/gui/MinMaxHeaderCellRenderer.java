package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Header cell renderer for min/max data table.
 */
class MinMaxHeaderCellRenderer implements TableCellRenderer {

    /**
     * One label is shared by every header cell and set again before each one is painted, so it
     * holds no state between cells.
     */
    JLabel label = new JLabel("", JLabel.CENTER);
    
    /**
     * Constructor.
     */
    public MinMaxHeaderCellRenderer() {
        label.setOpaque(false);
        // Draws a one-pixel black line along the bottom edge only, to separate the header from the
        // rows.
        label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
        label.setFont(CSGlobal.monoPlain11);
        label.setForeground(Color.black);
    }
    
    /**
     * Get the renderer for the table cell.
     *
     * @param   table
     * @param   value The value of the cell.       
     * @param   isSelected
     * @param   hasFocus
     * @param   row The row of the table cell.
     * @param   column The column of the table cell.
     *
     * @return  The renderer for the table cell.
     */
    public Component getTableCellRendererComponent(final JTable table,
                                                   final Object value,
                                                   final boolean isSelected,
                                                   final boolean hasFocus,
                                                   final int row,
                                                   final int column) {

        // A null value clears the text, so a label reused from another column shows nothing.
        if(value != null)
            label.setText(value.toString());
        else
            label.setText(null);
        
        return label;
    }
    
}
