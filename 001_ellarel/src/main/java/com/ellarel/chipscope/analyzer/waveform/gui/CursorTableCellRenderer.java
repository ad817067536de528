/*
 * Paints the values at the X and O cursors with the signal font and alternating row backgrounds.
 * paint shifts the text left by the offset of the column last rendered, so each cursor column can
 * scroll its text on its own.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the values at the X (column 1) and O (column 2) cursors; each column's text
 * can be scrolled sideways by its own offset.
 */
public class CursorTableCellRenderer extends DefaultTableCellRenderer {
    private int xOffset;
    private int oOffset;
    private int column;

    public CursorTableCellRenderer() {
        setFont(WaveformPreferences.getInstance().getSignalFont());
    }

    public void setXOffset(int offset) {
        xOffset = offset;
    }

    public void setOOffset(int offset) {
        oOffset = offset;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        // One renderer instance serves every cell, so the column is kept here for paint to choose
        // the offset.
        this.column = column;
        // Passes false for focus, so no cell ever gets a focus border.
        super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
        // Unselected rows alternate backgrounds by row parity, while selected rows keep the
        // selection colour.
        if (!isSelected)
            setBackground(row % 2 == 0 ? WaveformPreferences.getInstance().getSignalBackground()
                                       : WaveformPreferences.getInstance().getSignalBackgroundAlternate());
        return this;
    }

    public void paint(Graphics g) {
        int offset = column == 1 ? xOffset : column == 2 ? oOffset : 0;
        // Translating by -offset moves the text left. With an offset of 10, the first 10 px are
        // hidden. The translate after super.paint restores the origin for later painting.
        g.translate(-offset, 0);
        super.paint(g);
        g.translate(offset, 0);
    }
}
