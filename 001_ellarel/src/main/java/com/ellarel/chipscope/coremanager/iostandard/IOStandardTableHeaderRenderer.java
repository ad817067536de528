/*
 * Header renderer that reuses one JLabel for every String header. It restyles that label from the
 * TableHeader UIManager keys on every call, so theme changes show up on the next repaint.
 * Non-string header values go to a default table cell renderer.
 */
package com.ellarel.chipscope.coremanager.iostandard;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class IOStandardTableHeaderRenderer implements TableCellRenderer {
    /**
     * One label serves every String header cell, so each call must reset all of its properties
     * before returning it.
     */
    JLabel renderer;
    DefaultTableCellRenderer defaultRenderer;
    
    public IOStandardTableHeaderRenderer() {
        defaultRenderer = new DefaultTableCellRenderer();
        renderer = new JLabel();
        init();
    }
    
    private void init() {
      
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected,
        boolean hasFocus,
        int row,
        int column) {
        Component c = null;
        if (value instanceof String) {
            renderer.setForeground(UIManager.getColor("TableHeader.foreground"));
            renderer.setBackground(UIManager.getColor("TableHeader.background"));
            renderer.setFont(UIManager.getFont("TableHeader.font"));
            renderer.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            renderer.setText(value.toString());
            c = renderer;
        } else {
            c = defaultRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
        return c;
    }
}
