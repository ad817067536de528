package com.ellarel.chipscope.common.gui;

import javax.swing.tree.TreeModel;

/** A tree whose nodes have column values, shown by a JTreeTable */
public interface TreeTableModel extends TreeModel {
    public int getColumnCount();

    public String getColumnName(int column);

    public Class getColumnClass(int column);

    /**
     * Cells are addressed by tree node and column, not by row index.
     */
    public Object getValueAt(Object node, int column);

    public boolean isCellEditable(Object node, int column);

    public void setValueAt(Object aValue, Object node, int column);
}
