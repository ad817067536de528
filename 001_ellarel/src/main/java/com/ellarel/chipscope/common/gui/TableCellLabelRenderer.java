package com.ellarel.chipscope.common.gui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A label renderer with a font and alignment; it installs itself on the column it is
 * given. Values longer than the tooltip length also show in full as a tooltip, and a
 * null value shows the default text.
 */
public class TableCellLabelRenderer extends DefaultTableCellRenderer {
    private Font font;
    private String nullText;
    private int tooltipLength = Integer.MAX_VALUE;

    /**
     * A null column leaves installing the renderer to the caller. A null nullText lets a null
     * value render as the base class renders it.
     */
    public TableCellLabelRenderer(TableColumn column, Font font, int alignment, String nullText) {
        this.font = font;
        this.nullText = nullText;
        setHorizontalAlignment(alignment);
        if (column != null)
            column.setCellRenderer(this);
    }

    /**
     * With the default Integer.MAX_VALUE no tooltip shows; with 20, texts of 20 or more characters
     * get one.
     */
    public void setLengthToTurnOnValueTooltip(int length) {
        tooltipLength = length;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        if (value == null && nullText != null)
            value = nullText;
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // This has to come after super, which resets the font from the table on every call.
        if (font != null)
            setFont(font);
        String text = value == null ? "" : value.toString();
        setToolTipText(text.length() >= tooltipLength ? text : null);
        return this;
    }
}
