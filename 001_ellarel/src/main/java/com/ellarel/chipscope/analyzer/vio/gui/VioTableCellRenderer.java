/*
 * Draws String cells of the VIO table as right-aligned labels in the signal font and colour, with
 * alternating row backgrounds. Any other value, null included since instanceof is false for it,
 * goes to the default renderer. A single panel, which wraps a bar-less scroll pane that holds the
 * label, is returned for every String cell. Each call therefore resets the label text and all
 * three backgrounds before returning it.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

class VioTableCellRenderer extends DefaultTableCellRenderer {

    JLabel label = new JLabel();
    JPanel panel = new JPanel();
    JScrollPane scrollpane = new JScrollPane();

    /**
     * The layering is panel, then scroll pane, then viewport, then label. Only the label text and
     * the backgrounds change per call.
     */
    public VioTableCellRenderer () {
        super();
        panel.setLayout(new BorderLayout());
        panel.add(scrollpane,BorderLayout.CENTER);
        scrollpane.getViewport().setView(label);
        // The label is transparent, so the row colour comes from the panel, scroll pane and
        // viewport backgrounds, which are always set together.
        label.setOpaque(false);
        panel.setOpaque(true);
        panel.setBorder(BorderFactory.createEmptyBorder(0,2,0,2));
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        label.setFont(AbstractVioPanel.signalFont);
        label.setForeground(AbstractVioPanel.signalForeground);
        // Both scrollbar policies are "never", so a cell never shows scrollbars.
        scrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        scrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollpane.setBorder(null);
    }

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
        if (!(value instanceof String)) {
            return super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
        }
        // For String cells, isSelected and hasFocus are not used, so selection does not change
        // their look.
        label.setText(value.toString());

        // Even rows (0, 2, …) get signalBackground and odd rows get signalBackground2.
        if(row % 2 == 0) {
            panel.setBackground(AbstractVioPanel.signalBackground);
            scrollpane.setBackground(AbstractVioPanel.signalBackground);
            scrollpane.getViewport().setBackground(AbstractVioPanel.signalBackground);
        } else {
            panel.setBackground(AbstractVioPanel.signalBackground2);
            scrollpane.setBackground(AbstractVioPanel.signalBackground2);
            scrollpane.getViewport().setBackground(AbstractVioPanel.signalBackground2);
        }
        return panel;
    }
}
