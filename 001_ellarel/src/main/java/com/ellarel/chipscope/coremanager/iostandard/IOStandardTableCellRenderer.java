/*
 * Draws the IO standard table's cells: a non-empty String in column 0 or 3 becomes a label with a
 * grid border, any other non-empty String becomes a one-item combo box so the cell looks like a
 * drop-down, and non-strings or empty strings go to a shared default renderer. Colours and fonts
 * come from UIManager keys. When a cell is not selected, both styled paths cast the table's model
 * to IOStandardTableModel, so they only work on tables backed by that model.
 */
package com.ellarel.chipscope.coremanager.iostandard;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class IOStandardTableCellRenderer implements TableCellRenderer {
    /**
     * Shared for the fallback path only; it is never restyled here, so its look stays the Swing
     * default.
     */
    DefaultTableCellRenderer defaultRenderer;
    
    public IOStandardTableCellRenderer() {
        defaultRenderer = new DefaultTableCellRenderer();
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected,
        boolean hasFocus,
        int row,
        int column) {
        Component c = null;
        if ((value instanceof String) && (value.toString().length() > 0)) {
            // Indices 0 and 3 match the model's pin-name and VCCO columns, which the model never
            // lets the user edit, as long as the view keeps model column order.
            if ((column == 0) || (column == 3)) {
                c = getLabelTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            } else {
                c = getComboTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
        } else {
            c = defaultRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
        return c;
    }
    
    private Component getLabelTableCellRendererComponent(JTable table, Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {
    
        // A fresh renderer per call keeps the colour and border changes below out of the shared
        // defaultRenderer, because DefaultTableCellRenderer hands back itself as the component.
        DefaultTableCellRenderer ren = new DefaultTableCellRenderer(); 
        JComponent c = (JComponent)ren.getTableCellRendererComponent(table, value,
                isSelected,  hasFocus, row, column);
        
        // get colors
        Color bgColor = UIManager.getColor("Table.focusCellBackground");
        Color fgColor = UIManager.getColor("Table.focusCellForeground");
        Font   tableFont = UIManager.getFont("Table.font");
        if (isSelected) {
            bgColor = UIManager.getColor("Table.selectionBackground");
        } else {
            IOStandardTableModel itm = (IOStandardTableModel) table.getModel();
            boolean lockIOStandards = itm.getLockIOStandards();
            // This path only runs for column 0 or 3, so the condition always holds and every
            // unselected label cell gets the disabled background.
            if (column != 1) {
                bgColor = UIManager.getColor("ComboBox.disabledBackground");
            }
        }

        c.setForeground(fgColor);
        c.setBackground(bgColor);
        // One-pixel lines on the bottom and right only, so adjacent cells together draw a single
        // grid line between them.
        c.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 1, Color.darkGray));
        return c;

    }
    
    private Component getComboTableCellRendererComponent(JTable table, 
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {
        
        // create combo box and set data
        JComboBox combo = new JComboBox();
        // A JComboBox built with no arguments uses a DefaultComboBoxModel, so this cast holds.
        DefaultComboBoxModel cm = (DefaultComboBoxModel)combo.getModel();
        cm.removeAllElements();
        // With exactly one element, the combo shows the cell value as its selected item.
        cm.addElement(value);
        
        // get colors
        Color fgColor = UIManager.getColor("Table.foreground");
        Color bgColor = UIManager.getColor("Table.background");
        Font   tableFont = UIManager.getFont("Table.font");
        if (isSelected) {
            fgColor = UIManager.getColor("Table.selectionBackground");
            bgColor = UIManager.getColor("Table.selectionForeground");
            tableFont = UIManager.getFont("Table.selectionFont");

        } else {
            IOStandardTableModel itm = (IOStandardTableModel) table.getModel();
            boolean lockIOStandards = itm.getLockIOStandards();
            // Mirrors the model's editing lock: rows below the first are greyed because their
            // values are copied from row 0 and cannot be edited.
            if ((row > 0)&& lockIOStandards) {
                bgColor = UIManager.getColor("ComboBox.disabledBackground");
            }
        }
        // This check runs after the selection and lock choices, so a cell showing the model's
        // "N/A" marker is always greyed, even when selected.
        if (IOStandardTableModel.EMPTYVAL.equals(value.toString())) {
            fgColor = UIManager.getColor("ComboBox.disabledForeground");
            bgColor = UIManager.getColor("ComboBox.disabledBackground");
        }

        // Text + background
        combo.setBackground(bgColor);
        combo.setForeground(fgColor);
        combo.setFont(tableFont);
        return combo;
    }
    
}
