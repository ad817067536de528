package com.ellarel.chipscope.analyzer.trigger.gui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * TableCellLableRenderer displays the signs in the compare value fields in the 
 * tables with a separate font and centers all cell text.
 */
class TableCellLabelRenderer extends DefaultTableCellRenderer {
    private Font compareSignFont;

    public TableCellLabelRenderer(Font compareSignFont) {
        this.compareSignFont = compareSignFont;
    }

    /**
     * Returns the default table cell renderer.
     * 
     * @param table
     *            the JTable
     * @param value
     *            the value to assign to the cell at [row, column]
     * @param isSelected
     *            true if cell is selected
     * @param hasFocus
     *            true if cell has focus
     * @param row
     *            the row of the cell to render
     * @param column
     *            the column of the cell to render
     * @return the default table cell renderer
     */
    public Component getTableCellRendererComponent(JTable table, Object
            value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Captured before super styles the cell, because only String values are checked for a
        // leading sign character.
        String text = (value instanceof String) ? (String)value : null;
        super.getTableCellRendererComponent(table, value, isSelected, 
                hasFocus, row, column);
        // A value whose first character is not a letter or digit, such as a comparison sign, gets
        // the sign font; empty and non-String values keep the default font.
        if (text != null && text.length() > 0 &&
                !Character.isLetterOrDigit(text.charAt(0))) {
            // The font is never restored for other cells; this relies on super resetting the font
            // on each call.
            super.setFont(compareSignFont);
        }
        // Applied on every call, since the same renderer component is reused for all cells.
        setHorizontalAlignment(CENTER); 
        return this;
    }
}
