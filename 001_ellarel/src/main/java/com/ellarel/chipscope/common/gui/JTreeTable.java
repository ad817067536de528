/*
 * Joins a JTree and a JTable over one TreeTableModel. An adapter shows the tree's visible rows as
 * table rows, and the tree itself paints the tree column one row at a time. A cell editor forwards
 * mouse clicks in that column to the tree so nodes open and close, and a selection model wrapper
 * keeps row and path selection in step. setModel wires these together and must build the tree
 * before the adapter, which listens to it. Row heights are copied both ways between table and
 * tree, each side passing a value on only when it differs.
 */
package com.ellarel.chipscope.common.gui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * A table whose first (TreeTableModel.class) column shows a tree; the rows of the
 * table are the visible rows of the tree.
 */
public class JTreeTable extends JTable {
    /**
     * Serves as the tree column's renderer and as the adapter's row source. It is replaced on
     * every setModel.
     */
    protected TreeTableCellRenderer tree;

    public JTreeTable(TreeTableModel treeTableModel) {
        super();
        setModel(treeTableModel);
    }

    /** Shows another tree table model */
    public void setModel(TreeTableModel treeTableModel) {
        // Built first because the adapter reads row counts and expansion events from this tree.
        tree = new TreeTableCellRenderer(treeTableModel);
        super.setModel(new TreeTableModelAdapter(treeTableModel, tree));
        // The table is given the row selection model that the tree's selection model keeps, so
        // both views share one row selection.
        ListToTreeSelectionModelWrapper selectionWrapper = new ListToTreeSelectionModelWrapper();
        tree.setSelectionModel(selectionWrapper);
        setSelectionModel(selectionWrapper.getListSelectionModel());
        setDefaultRenderer(TreeTableModel.class, tree);
        setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());
        setShowGrid(false);
        setIntercellSpacing(new java.awt.Dimension(0, 0));
        // A height below 1 means the tree sizes its own rows. The table needs a fixed height, so
        // 18 is set, and setRowHeight passes it to the tree.
        if (tree.getRowHeight() < 1)
            setRowHeight(18);
    }

    public void updateUI() {
        // The tree is not a child of the table, so it must be told of look-and-feel changes here.
        // The null check covers the call that comes from the JTable constructor before tree
        // exists.
        super.updateUI();
        if (tree != null)
            tree.updateUI();
    }

    public int getEditingRow() {
        // While the tree column is being edited, no editing row is reported, so the table keeps
        // painting that cell with the tree renderer.
        return (getColumnClass(editingColumn) == TreeTableModel.class) ? -1 : editingRow;
    }

    public void setRowHeight(int rowHeight) {
        super.setRowHeight(rowHeight);
        // The height is passed on only when it differs, which ends the back-and-forth with the
        // tree's own setRowHeight.
        if (tree != null && tree.getRowHeight() != rowHeight)
            tree.setRowHeight(getRowHeight());
    }

    public JTree getTree() {
        return tree;
    }

    /** The tree as the renderer of the tree column */
    public TreeTableCellRenderer getTreeTableCellRenderer() {
        return tree;
    }

    /** The tree, drawn one row at a time as the renderer of the tree column */
    public class TreeTableCellRenderer extends JTree implements TableCellRenderer {
        /**
         * Row being drawn. paint shifts the tree up by this many rows.
         */
        protected int visibleRow;
        protected int xOffset;

        public TreeTableCellRenderer(TreeTableModel model) {
            super(model);
        }

        public void updateUI() {
            super.updateUI();
            // Applies the height again after the look and feel resets it, which also copies it to
            // the table.
            setRowHeight(getRowHeight());
        }

        public void setRowHeight(int rowHeight) {
            // Zero or negative heights (rows sized by the tree) are ignored, so the table never
            // receives one.
            if (rowHeight > 0) {
                super.setRowHeight(rowHeight);
                if (JTreeTable.this.getRowHeight() != rowHeight)
                    JTreeTable.this.setRowHeight(getRowHeight());
            }
        }

        public void setBounds(int x, int y, int w, int h) {
            // The tree is laid out at the table's full height from y 0, so every visible row has a
            // place. paint then picks the one row for the current cell.
            super.setBounds(x, 0, w, JTreeTable.this.getHeight());
        }

        /** Shifts the tree sideways, to scroll long names */
        public void setXOffset(int xOffset) {
            this.xOffset = xOffset;
        }

        public void paint(Graphics g) {
            // Example: for row 3 at 18 pixels, the graphics move up 54 pixels, so tree row 3 lands
            // at the top of the cell. xOffset shifts the drawing sideways.
            g.translate(xOffset, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column) {
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            // Stored for the paint that follows.
            visibleRow = row;
            return this;
        }
    }

    /** Passes the mouse events of the tree column to the tree, to open and close nodes */
    public class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                     int r, int c) {
            // The tree is what would be returned, but isCellEditable never lets editing start.
            return tree;
        }

        public Object getCellEditorValue() {
            return null;
        }

        public boolean isCellEditable(EventObject e) {
            if (e instanceof MouseEvent) {
                // Scans from the last column down to find the rightmost tree column.
                for (int counter = getColumnCount() - 1; counter >= 0; counter--) {
                    if (getColumnClass(counter) == TreeTableModel.class) {
                        MouseEvent me = (MouseEvent) e;
                        // The event is rebuilt with the tree as source and x taken relative to the
                        // tree column's left edge. A click at table x 230 in a column starting at
                        // 200 reaches the tree at x 30. y is kept because the tree spans the full
                        // table height.
                        MouseEvent newME = new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiers(),
                            me.getX() - getCellRect(0, counter, true).x, me.getY(), me.getClickCount(),
                            me.isPopupTrigger());
                        tree.dispatchEvent(newME);
                        break;
                    }
                }
            }
            // Always false: the click has already reached the tree, and the table never enters
            // editing, so its own row selection keeps working.
            return false;
        }
    }

    /** Keeps the tree's selection and the table's in step */
    class ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel {
        /**
         * Set while one side updates the other, so the changes each update causes do not echo
         * back.
         */
        protected boolean updatingListSelectionModel;

        public ListToTreeSelectionModelWrapper() {
            super();
            getListSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    updateSelectedPathsFromSelectedRows();
                }
            });
        }

        ListSelectionModel getListSelectionModel() {
            return listSelectionModel;
        }

        public void resetRowSelection() {
            // Called to rebuild row selection from paths. It is skipped while rows are being
            // turned into paths, so the two updates do not set each other off.
            if (!updatingListSelectionModel) {
                updatingListSelectionModel = true;
                try {
                    super.resetRowSelection();
                } finally {
                    updatingListSelectionModel = false;
                }
            }
        }

        protected void updateSelectedPathsFromSelectedRows() {
            if (!updatingListSelectionModel) {
                updatingListSelectionModel = true;
                try {
                    // Only the range from the lowest to the highest selected row is scanned. With
                    // rows 2 and 5 selected it checks 2 to 5 and adds the paths of 2 and 5.
                    int min = listSelectionModel.getMinSelectionIndex();
                    int max = listSelectionModel.getMaxSelectionIndex();
                    // The tree's paths are cleared first, so deselected rows drop out.
                    clearSelection();
                    if (min != -1 && max != -1) {
                        for (int counter = min; counter <= max; counter++) {
                            if (listSelectionModel.isSelectedIndex(counter)) {
                                TreePath selPath = tree.getPathForRow(counter);
                                // A row past the tree's last visible row has no path and is
                                // skipped.
                                if (selPath != null)
                                    addSelectionPath(selPath);
                            }
                        }
                    }
                } finally {
                    updatingListSelectionModel = false;
                }
            }
        }
    }

    /** Shows the visible rows of the tree as the rows of a table model */
    static class TreeTableModelAdapter extends AbstractTableModel {
        JTree tree;
        TreeTableModel treeTableModel;

        TreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree) {
            this.tree = tree;
            this.treeTableModel = treeTableModel;
            // Expanding or collapsing changes which rows are visible, so the table reloads at
            // once.
            tree.addTreeExpansionListener(new TreeExpansionListener() {
                public void treeExpanded(TreeExpansionEvent event) {
                    fireTableDataChanged();
                }

                public void treeCollapsed(TreeExpansionEvent event) {
                    fireTableDataChanged();
                }
            });
            treeTableModel.addTreeModelListener(new TreeModelListener() {
                public void treeNodesChanged(TreeModelEvent e) {
                    // Model changes are reported later on the event thread, after every listener
                    // of this event, the tree's included, has run, so the table reads the tree's
                    // updated rows.
                    delayedFireTableDataChanged();
                }

                public void treeNodesInserted(TreeModelEvent e) {
                    delayedFireTableDataChanged();
                }

                public void treeNodesRemoved(TreeModelEvent e) {
                    delayedFireTableDataChanged();
                }

                public void treeStructureChanged(TreeModelEvent e) {
                    delayedFireTableDataChanged();
                }
            });
        }

        public int getColumnCount() {
            return treeTableModel.getColumnCount();
        }

        public String getColumnName(int column) {
            return treeTableModel.getColumnName(column);
        }

        public Class getColumnClass(int column) {
            return treeTableModel.getColumnClass(column);
        }

        public int getRowCount() {
            // The row count is the tree's visible row count, so it grows and shrinks with
            // expansion.
            return tree.getRowCount();
        }

        protected Object nodeForRow(int row) {
            // Null for a row the tree does not show. getValueAt, isCellEditable and setValueAt
            // handle it by returning null, returning false or doing nothing.
            TreePath treePath = tree.getPathForRow(row);
            return treePath == null ? null : treePath.getLastPathComponent();
        }

        public Object getValueAt(int row, int column) {
            Object node = nodeForRow(row);
            return node == null ? null : treeTableModel.getValueAt(node, column);
        }

        public boolean isCellEditable(int row, int column) {
            Object node = nodeForRow(row);
            return node != null && treeTableModel.isCellEditable(node, column);
        }

        public void setValueAt(Object value, int row, int column) {
            Object node = nodeForRow(row);
            if (node != null)
                treeTableModel.setValueAt(value, node, column);
        }

        protected void delayedFireTableDataChanged() {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    fireTableDataChanged();
                }
            });
        }
    }
}
