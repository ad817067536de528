/*
 * Tree cell renderer that lays each SignalTreeNode's own font and text color over the default
 * Swing rendering; any other value is drawn by the superclass unchanged.
 */
package com.ellarel.chipscope.inserter;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

class SignalTreeRenderer extends DefaultTreeCellRenderer {
    /**
     * only signal nodes with errors will be colored.
     */
    public Component getTreeCellRendererComponent(
            JTree tree,
            Object value,
            boolean sel,
            boolean expanded,
            boolean leaf,
            int row,
            boolean hasFocus) {

        if (value instanceof SignalTreeNode) {
            SignalTreeNode node = (SignalTreeNode) value;

            // The superclass returns itself as a JLabel, already set up with text and selection
            // colors, and the cast relies on that.
            JLabel component = (JLabel) super.getTreeCellRendererComponent(
                    tree,
                    value,
                    sel,
                    expanded,
                    leaf,
                    row,
                    hasFocus);

            component.setFont(node.getFont());

            // Skipped for selected rows so the default selection foreground stays readable.
            if (!sel) {
                component.setForeground(node.getTextColor());
            }

            return component;
        } else {
            return super.getTreeCellRendererComponent(
                    tree,
                    value,
                    sel,
                    expanded,
                    leaf,
                    row,
                    hasFocus);
        }
    }
}
