package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanelHelper;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.common.dnd.DropObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

/**
 * The listing table: after the two fixed columns (cursor marks and sample number),
 * one column per signal or bus. Columns can be dropped in, cut, copied and pasted.
 */
public class DNDTable extends JTable implements ClipboardOwner {
    /**
     * Signal columns start at this index, and loops over signals start here.
     */
    private static final int FIXED_COLUMNS = WaveformListFrame.NON_SIGNAL_COLS;

    private LaUnit unit;
    private WaveformListFrame frame;
    private Vector clipboard = new Vector();

    public DNDTable(TableModel model, LaUnit unit, WaveformListFrame frame) {
        super(model);
        this.unit = unit;
        this.frame = frame;
    }

    /** Makes the two fixed columns the table starts with */
    public void setupColumnModel(boolean newTable) {
        // The fixed columns are made only once; a table that already has them is left as it is.
        if (getColumnCount() >= FIXED_COLUMNS)
            return;
        frame.addColumn(this, " ", null, 20);
        frame.addColumn(this, "Sample", null, 60);
    }

    private Point toTable(Point p) {
        return SwingUtilities.convertPoint(frame, p, this);
    }

    /** The column a drop at the point (in the frame) goes in front of */
    public int findColumn(Point p) {
        // p is in frame coordinates. A point past the last column gives the end, and a point on a
        // fixed column gives the first signal column.
        int col = columnAtPoint(toTable(p));
        if (col < 0)
            col = getColumnCount();
        return Math.max(FIXED_COLUMNS, col);
    }

    /** The row at a point of the table */
    public int findRow(Point p) {
        // Unlike findColumn, p is already in table coordinates.
        return rowAtPoint(p);
    }

    /** Draws (in color) or wipes (in white) the line where a drop would go */
    public void paintTargetLine(Color color, DropObject o, Graphics2D g, boolean vertical) {
        if (g == null || o == null)
            return;
        int col = findColumn(o.getDropLocation());
        // Past the last column, the line goes at the right edge of the last column.
        Rectangle r = col < getColumnCount() ? getCellRect(0, col, true) : getCellRect(0, getColumnCount() - 1, true);
        int x = col < getColumnCount() ? r.x : r.x + r.width;
        // Drawn in the coordinates of the table's grandparent, over the height of its parent.
        Point p = SwingUtilities.convertPoint(this, new Point(x, 0), getParent().getParent());
        g.setColor(color);
        g.drawLine(p.x, 0, p.x, getParent().getHeight());
    }

    private Vector selectedSignals() {
        Vector v = new Vector();
        ListSelectionModel sel = getColumnModel().getSelectionModel();
        for (int i = FIXED_COLUMNS; i < getColumnCount(); i++) {
            if (sel.isSelectedIndex(i)) {
                // Columns are matched to signals by header text; a header with no matching signal
                // is skipped.
                SignalBase s = BrowserPanelHelper.getByName(getColumnModel().getColumn(i).getHeaderValue().toString(),
                                                            -1, unit.getSignalManager());
                if (s != null)
                    v.add(s);
            }
        }
        return v;
    }

    /** Takes the selected signal columns; with cut they leave the listing */
    public void cutSignal(boolean cut) {
        // A copy also replaces the clipboard.
        clipboard = selectedSignals();
        if (!cut)
            return;
        ListSelectionModel sel = getColumnModel().getSelectionModel();
        // Goes backwards so removing a column does not shift the indexes still to visit.
        for (int i = getColumnCount() - 1; i >= FIXED_COLUMNS; i--)
            if (sel.isSelectedIndex(i))
                frame.removeColumnAndData(this, i);
        sel.clearSelection();
        frame.updateProject();
    }

    /** Puts the signals last cut or copied in front of the selected column, or at the end */
    public void pasteSignal() {
        // With no selection the index is -1, so this and a selected fixed column both paste at the
        // end.
        int col = getColumnModel().getSelectionModel().getMinSelectionIndex();
        if (col < FIXED_COLUMNS)
            col = getColumnCount();
        for (int i = 0; i < clipboard.size(); i++)
            frame.addSignal((SignalBase) clipboard.get(i), col++, WaveformListFrame.NEW_COL_WIDTH);
        frame.updateProject();
    }

    public boolean isClipboardEmpty() {
        return clipboard.isEmpty();
    }

    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        // Losing the system clipboard empties this table's list, so nothing can be pasted until
        // the next cut or copy.
        this.clipboard = new Vector();
    }
}
