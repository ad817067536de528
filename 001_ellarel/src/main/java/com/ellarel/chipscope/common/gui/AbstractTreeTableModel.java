/*
 * Gives a TreeTableModel its root handling, its listener list and its defaults, leaving child
 * access to subclasses. Leaf status and child indices are derived from getChildCount and getChild.
 * Each fire method builds a TreeModelEvent and delivers it to every registered TreeModelListener,
 * last added first. By default value changes are ignored, and only a column whose class is
 * TreeTableModel is editable.
 */
package com.ellarel.chipscope.common.gui;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/** The listener handling and defaults of a TreeTableModel */
public abstract class AbstractTreeTableModel implements TreeTableModel {
    /**
     * Stays null after the no-argument constructor until setRoot is called.
     */
    protected Object root;
    protected EventListenerList listenerList = new EventListenerList();

    public AbstractTreeTableModel() {
    }

    public AbstractTreeTableModel(Object root) {
        this.root = root;
    }

    public Object getRoot() {
        return root;
    }

    public void setRoot(Object root) {
        // The path holds only the new root, so listeners reload the whole tree; neither
        // constructor fires this.
        this.root = root;
        fireTreeStructureChanged(this, new Object[] {root}, null, null);
    }

    public boolean isLeaf(Object node) {
        // Any node with no children counts as a leaf, including an empty folder.
        return getChildCount(node) == 0;
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    /**
     * Linear scan using equals, so the first equal child's index is returned, or -1 when none
     * matches.
     */
    public int getIndexOfChild(Object parent, Object child) {
        for (int i = 0; i < getChildCount(parent); i++)
            if (getChild(parent, i).equals(child))
                return i;
        return -1;
    }

    public void addTreeModelListener(TreeModelListener l) {
        listenerList.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        listenerList.remove(TreeModelListener.class, l);
    }

    /**
     * A new event is built for each listener call.
     */
    private TreeModelEvent event(Object source, Object[] path, int[] childIndices, Object[] children) {
        return new TreeModelEvent(source, path, childIndices, children);
    }

    protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
        Object[] listeners = listenerList.getListenerList();
        // EventListenerList stores class and listener pairs, so the step of two from the end
        // visits listeners in reverse order of adding. With four entries, i is 2 and then 0.
        for (int i = listeners.length - 2; i >= 0; i -= 2)
            if (listeners[i] == TreeModelListener.class)
                ((TreeModelListener) listeners[i + 1]).treeNodesChanged(event(source, path, childIndices, children));
    }

    protected void fireTreeNodesInserted(Object source, Object[] path, int[] childIndices, Object[] children) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
            if (listeners[i] == TreeModelListener.class)
                ((TreeModelListener) listeners[i + 1]).treeNodesInserted(event(source, path, childIndices, children));
    }

    protected void fireTreeNodesRemoved(Object source, Object[] path, int[] childIndices, Object[] children) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
            if (listeners[i] == TreeModelListener.class)
                ((TreeModelListener) listeners[i + 1]).treeNodesRemoved(event(source, path, childIndices, children));
    }

    protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
            if (listeners[i] == TreeModelListener.class)
                ((TreeModelListener) listeners[i + 1]).treeStructureChanged(event(source, path, childIndices, children));
    }

    public Class getColumnClass(int column) {
        return Object.class;
    }

    public boolean isCellEditable(Object node, int column) {
        // With the default Object.class for every column, no cell is editable.
        return getColumnClass(column) == TreeTableModel.class;
    }

    public void setValueAt(Object aValue, Object node, int column) {
    }
}
