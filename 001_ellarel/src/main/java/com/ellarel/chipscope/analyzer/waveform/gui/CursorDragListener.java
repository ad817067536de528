/*
 * Drags the X or O cursor with the mouse. A press within 3 px of a cursor line in table column 3
 * starts the drag, each drag event moves that cursor to the mouse x, and release ends it. Mouse
 * moves switch the pointer to a resize shape near a cursor and report this to the panel.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Lets the X and O cursors be dragged along the waveform column with the mouse */
public class CursorDragListener extends MouseAdapter {
    private static final int NEAR = 3;

    private WaveformPanel panel;
    /**
     * Holds the character code of the cursor being dragged, so mouseDragged needs no new hit test.
     */
    private int dragging;       // 0 none, 'X' or 'O'

    public void registerListener(WaveformPanel panel) {
        this.panel = panel;
        panel.getTreeTable().addMouseListener(this);
        panel.getTreeTable().addMouseMotionListener(this);
    }

    /** the x in the table where a cursor is drawn, or -1 */
    private int cursorX(Cursor c) {
        if (c == null || c.getWindow() < 0 || c.getSample() < 0)
            return -1;
        WaveRendererBase r = panel.getWaveRenderer();
        Rectangle column = panel.getTreeTable().getTableHeader().getHeaderRect(3);
        // Table x of a cursor: column 3's left edge, minus the panel's scroll start, plus the
        // sample's coordinate, plus half a tick so the line sits mid-sample.
        return column.x - panel.getStartX() + r.getSampleCoord(c) + (int) Math.round(r.getPixelsPerTick() / 2);
    }

    private int cursorAt(MouseEvent e) {
        // Only the waveform column, column 3, can grab a cursor.
        if (panel.getTreeTable().columnAtPoint(e.getPoint()) != 3)
            return 0;
        WaveRendererBase r = panel.getWaveRenderer();
        // X is tested first, so when both cursors lie within 3 px, X is the one picked.
        if (Math.abs(cursorX(r.getXCursor()) - e.getX()) <= NEAR)
            return 'X';
        if (Math.abs(cursorX(r.getOCursor()) - e.getX()) <= NEAR)
            return 'O';
        return 0;
    }

    public void mouseMoved(MouseEvent e) {
        boolean near = cursorAt(e) != 0;
        panel.setInCursorArea(near);
        panel.getTreeTable().setCursor(java.awt.Cursor.getPredefinedCursor(
            near ? java.awt.Cursor.E_RESIZE_CURSOR : java.awt.Cursor.DEFAULT_CURSOR));
    }

    public void mousePressed(MouseEvent e) {
        dragging = cursorAt(e);
    }

    public void mouseDragged(MouseEvent e) {
        if (dragging == 'X')
            panel.placeXCursor(e.getX());
        else if (dragging == 'O')
            panel.placeOCursor(e.getX());
    }

    public void mouseReleased(MouseEvent e) {
        dragging = 0;
    }
}
