/*
 * Holds the signal rows of a console as top-level tree nodes under the model's root and edits them
 * by drops, moves within the table, cut, copy, paste, delete and rename. Each edit goes through
 * private helpers that pick WaveDisplayModel or AbstractVioModel by the model's class, then calls
 * updateProject and repaints. The selection listener fills theSelected, which cut, paste, delete
 * and rename read, so addSelectionListener must be called for them to see a selection. The
 * clipboard is static, so every instance shares what was last cut or copied.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.browser.gui.BrowserTreeCellEditor;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserTreeHelper;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.vio.gui.AbstractVioModel;
import com.ellarel.chipscope.common.dnd.DefaultTreeTableDragListener;
import com.ellarel.chipscope.common.dnd.DefaultTreeTableDropListener;
import com.ellarel.chipscope.common.dnd.DnDManager;
import com.ellarel.chipscope.common.dnd.DropImageTargetListener;
import com.ellarel.chipscope.common.dnd.DropObject;
import com.ellarel.chipscope.common.gui.JTreeTable;
import com.ellarel.chipscope.common.gui.TreeTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The signal table of a waveform or VIO console: signals can be dropped on it from
 * the project tree, dragged to another row by their names, cut, copied, pasted,
 * removed and renamed.
 */
public class DNDTreeTable extends JTreeTable {
    /** the selected rows' paths, top to bottom */
    public Vector theSelected = new Vector();

    /**
     * Static, so a copy in one table can be pasted into another. accepts still drops signals that
     * are not of the target's unit.
     */
    private static Vector clipboard = new Vector();

    private WaveformPanel waveformPanel;
    private DropImageTargetListener panelListener;
    private TreeTableModel treeTableModel;
    private TreeTableDropListener dropListener;
    /**
     * Column under the last press. Drags start only from column 0, the names, so other columns
     * keep their own mouse handling.
     */
    private int pressedColumn = -1;

    public DNDTreeTable(WaveformPanel waveformPanel, DropImageTargetListener panelListener) {
        super(new WaveDisplayModel());
        this.waveformPanel = waveformPanel;
        this.panelListener = panelListener;
        dropListener = new TreeTableDropListener();
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                pressedColumn = columnAtPoint(e.getPoint());
            }
        });
        DnDManager.getInstance().registerComponent(this, null, new DefaultTreeTableDragListener(this) {
            public DropObject getDropObject() {
                return pressedColumn == 0 ? super.getDropObject() : null;
            }
        });
    }

    /**
     * Keeps its own reference, so the helpers below can dispatch on the model's class.
     */
    public void setModel(TreeTableModel model) {
        treeTableModel = model;
        super.setModel(model);
    }

    public TreeTableModel getTreeTableModel() {
        return treeTableModel;
    }

    public TreeTableDropListener getDropImageListener() {
        return dropListener;
    }

    /** Keeps theSelected and the tree's selection in step with the rows selected */
    public void addSelectionListener() {
        getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Waits until the gesture ends, so theSelected and the tree are updated once per
                // change.
                if (e.getValueIsAdjusting())
                    return;
                Vector paths = new Vector();
                int[] rows = getSelectedRows();
                for (int i = 0; i < rows.length; i++) {
                    TreePath path = getTree().getPathForRow(rows[i]);
                    if (path != null)
                        paths.add(path);
                }
                // getSelectedRows is ascending, so the paths run top to bottom, and rows without a
                // path are left out.
                theSelected = paths;
                getTree().setSelectionPaths((TreePath[]) paths.toArray(new TreePath[paths.size()]));
            }
        });
    }

    // ---------------------------------------------------------------- model access

    private DefaultMutableTreeNode root() {
        return (DefaultMutableTreeNode) treeTableModel.getRoot();
    }

    /**
     * A null manager makes accepts skip the unit check.
     */
    private SignalManager signalManager() {
        if (treeTableModel instanceof WaveDisplayModel)
            return ((WaveDisplayModel) treeTableModel).getSignalManager();
        if (treeTableModel instanceof AbstractVioModel)
            return ((AbstractVioModel) treeTableModel).getSignalManager();
        return null;
    }

    /**
     * Any model that is not a WaveDisplayModel is cast to AbstractVioModel.
     */
    private void insert(MutableTreeNode node, int index) {
        if (treeTableModel instanceof WaveDisplayModel)
            ((WaveDisplayModel) treeTableModel).insertNodeInto(node, root(), index);
        else
            ((AbstractVioModel) treeTableModel).insertNodeInto(node, root(), index);
    }

    private void remove(MutableTreeNode node) {
        if (treeTableModel instanceof WaveDisplayModel)
            ((WaveDisplayModel) treeTableModel).removeNodeFromParent(node);
        else
            ((AbstractVioModel) treeTableModel).removeNodeFromParent(node);
    }

    private void updateProject() {
        if (treeTableModel instanceof WaveDisplayModel)
            ((WaveDisplayModel) treeTableModel).updateProject();
        else if (treeTableModel instanceof AbstractVioModel)
            ((AbstractVioModel) treeTableModel).updateProject();
    }

    /** whether the signal belongs to this table's unit (and, in a waveform, has data) */
    private boolean accepts(Object o) {
        if (!(o instanceof SignalBase))
            return false;
        SignalBase s = (SignalBase) o;
        if (waveformPanel != null && !waveformPanel.filterOnType(s))
            return false;
        SignalManager sm = signalManager();
        if (sm == null)
            return true;
        // The signal must be in its trigger port's signal list or group list of this table's
        // manager.
        int port = s.getTriggerPortIndex();
        return sm.getSignalList(port).contains(s) || sm.getGroupList(port).contains(s);
    }

    /** the top-level node of the row, or null */
    private DefaultMutableTreeNode topNode(TreePath path) {
        // A path of length 1 is the root itself, so it has no top-level node.
        if (path == null || path.getPathCount() < 2)
            return null;
        return (DefaultMutableTreeNode) path.getPathComponent(1);
    }

    /** the top-level index a drop on the row inserts at */
    private int indexForRow(int row) {
        // A row past the end, or negative, means appending after the last top node.
        if (row < 0 || row >= getRowCount())
            return root().getChildCount();
        DefaultMutableTreeNode node = topNode(getTree().getPathForRow(row));
        return node == null ? root().getChildCount() : root().getIndex(node);
    }

    /** Inserts the signals (those of this table's unit) as top rows from the index on */
    public void dropSignals(Vector signals, int index) {
        // Clamps the index into 0..childCount. With 5 children, -3 becomes 0 and 9 becomes 5.
        index = Math.max(0, Math.min(index, root().getChildCount()));
        for (int i = 0; i < signals.size(); i++) {
            Object o = signals.get(i);
            if (!accepts(o))
                continue;
            // Advancing the index keeps the signals in their given order, and rejected signals
            // take no slot.
            insert(BrowserTreeHelper.createNodeForSignal((SignalBase) o), index++);
        }
        updateProject();
        repaint();
    }

    /** The selected top-level rows' signals; with cut they leave the view */
    public void cutSignal(JTree tree, boolean cut) {
        Vector nodes = selectedTopNodes();
        // The clipboard holds the nodes' user objects, the signals, not the nodes. A cut or copy
        // with nothing selected empties it.
        clipboard = new Vector();
        for (int i = 0; i < nodes.size(); i++)
            clipboard.add(((DefaultMutableTreeNode) nodes.get(i)).getUserObject());
        if (cut)
            removeNodes(nodes);
    }

    /** Puts the signals last cut or copied after the selected row (or at the end) */
    public void pasteSignal(JTree tree) {
        Vector nodes = selectedTopNodes();
        // Pastes after the lowest selected top node. With top nodes 1 and 3 selected, the signals
        // go in at index 4.
        int index = nodes.isEmpty() ? root().getChildCount()
                                    : root().getIndex((DefaultMutableTreeNode) nodes.lastElement()) + 1;
        // The shared clipboard is kept, so the same signals can be pasted again.
        dropSignals(new Vector(clipboard), index);
    }

    /** Removes the selected top-level rows from the view */
    public void deleteSignal(JTree tree) {
        removeNodes(selectedTopNodes());
    }

    public boolean canPaste() {
        return !clipboard.isEmpty();
    }

    private Vector selectedTopNodes() {
        Vector nodes = new Vector();
        for (int i = 0; i < theSelected.size(); i++) {
            DefaultMutableTreeNode node = topNode((TreePath) theSelected.get(i));
            // A bus and its child rows map to one top node, so that node is listed once.
            if (node != null && !nodes.contains(node))
                nodes.add(node);
        }
        return nodes;
    }

    private void removeNodes(Vector nodes) {
        for (int i = 0; i < nodes.size(); i++)
            remove((MutableTreeNode) nodes.get(i));
        // The old paths point at removed nodes, so the selection and theSelected are reset.
        clearSelection();
        theSelected = new Vector();
        updateProject();
        repaint();
    }

    /** Asks for a new name for the first selected signal or bus */
    public void rename() {
        if (theSelected.isEmpty())
            return;
        SignalBase signal = BrowserTreeHelper.getSignalFromPath((TreePath) theSelected.get(0));
        if (signal == null)
            return;
        String name = JOptionPane.showInputDialog(this, "New name for " + signal.getName() + ":", signal.getName());
        // A cancel, a blank name or an unchanged name leaves the signal as it is.
        if (name == null || name.trim().length() == 0 || name.equals(signal.getName()))
            return;
        BrowserTreeCellEditor.rename(signal, name.trim(), true);
        repaint();
    }

    /** Takes drops on the table: the names of the dropped signals' rows go where the cue shows */
    public class TreeTableDropListener extends DefaultTreeTableDropListener {
        /**
         * Boundary where the red cue line was drawn, or -1 when none is.
         */
        private int cueRow = -1;

        TreeTableDropListener() {
            super(DNDTreeTable.this);
        }

        private int rowAt(DropObject dropObject) {
            // Drop locations are in the coordinates of the waveform panel, the listener component
            // or the table, in that order of choice, and are converted to the table's coordinates.
            Component from = waveformPanel != null ? waveformPanel
                           : panelListener instanceof Component ? (Component) panelListener : DNDTreeTable.this;
            Point p = SwingUtilities.convertPoint(from, dropObject.getDropLocation(), DNDTreeTable.this);
            // Rounds to the nearest row boundary, not the row under the pointer. With row height
            // 20, y 29 gives 1 and y 31 gives 2.
            return (p.y + getRowHeight() / 2) / getRowHeight();
        }

        public boolean isValidDrop(DropObject dropObject) {
            if (!(dropObject.getDropObject() instanceof List))
                return false;
            List list = (List) dropObject.getDropObject();
            for (int i = 0; i < list.size(); i++)
                if (accepts(list.get(i)))
                    return true;
            return false;
        }

        public void paintDropTargetCue(DropObject dropObject) {
            // Capped at the row count, so the cue can sit below the last row.
            int row = Math.min(rowAt(dropObject), getRowCount());
            // The same boundary as last time needs no redraw, which avoids flicker while the mouse
            // moves.
            if (row == cueRow)
                return;
            eraseDropTargetCue(dropObject);
            cueRow = row;
            // Paints straight onto the table, so the next repaint, as in eraseDropTargetCue, wipes
            // the line.
            Graphics g = getGraphics();
            if (g != null) {
                g.setColor(Color.red);
                g.drawLine(0, row * getRowHeight(), getWidth(), row * getRowHeight());
            }
        }

        public void eraseDropTargetCue(DropObject dropObject) {
            cueRow = -1;
            repaint();
        }

        /** With insert the signals go at the drop row, else at the end; moved when from this table */
        public boolean drop(DropObject dropObject, boolean insert) {
            if (dropObject == null || !isValidDrop(dropObject))
                return false;
            Vector signals = new Vector((List) dropObject.getDropObject());
            int index = insert ? indexForRow(rowAt(dropObject)) : root().getChildCount();
            if (dropObject.getSourceComponent() == DNDTreeTable.this) {
                // For a move within this table, the old nodes are removed first. Going from the
                // bottom keeps the unvisited indices valid.
                for (int i = root().getChildCount() - 1; i >= 0; i--) {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) root().getChildAt(i);
                    if (signals.contains(node.getUserObject())) {
                        // Each removed node above the target shifts the target up by one. Dragging
                        // row 0 to boundary 3 inserts at 2, below the former rows 1 and 2.
                        if (i < index)
                            index--;
                        remove(node);
                    }
                }
            }
            // dropSignals filters again with accepts, so unaccepted items in a mixed list are
            // skipped.
            dropSignals(signals, index);
            cueRow = -1;
            return true;
        }

        public boolean drop(DropObject dropObject) {
            return drop(dropObject, true);
        }
    }
}
