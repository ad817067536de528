/*
 * Renders each row of the waveform name tree as plain text with no icon. The text and font come
 * from the SignalBase held in the node, and the colors come from the shared WaveformPreferences.
 * Signals and buses get different fonts. Selected rows use the highlight color, and other rows
 * alternate between two backgrounds by row parity.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/** Shows the names of the signals and buses in the waveform, without icons */
public class WaveTreeCellRenderer extends DefaultTreeCellRenderer {
    private DNDTreeTable treeTable;
    private WaveDisplayModel model;

    public WaveTreeCellRenderer(DNDTreeTable treeTable, WaveDisplayModel model) {
        this.treeTable = treeTable;
        this.model = model;
        setIcon(null);
        setClosedIcon(null);
        setOpenIcon(null);
        setLeafIcon(null);
        // Opaque so the background set per row fills the whole cell; DefaultTreeCellRenderer is
        // not opaque by default.
        setOpaque(true);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus) {
        // Focus is passed as false so the super call never draws a focus border on the cell.
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, false);
        WaveformPreferences prefs = WaveformPreferences.getInstance();
        // A node that is not a DefaultMutableTreeNode, or whose user object is not a SignalBase,
        // keeps the text and font set by the super call.
        Object o = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) value).getUserObject() : null;
        if (o instanceof SignalBase) {
            setText(((SignalBase) o).getName());
            setFont(o instanceof Signal ? prefs.getSignalFont() : prefs.getBusFont());
            setForeground(prefs.getSignalForeground());
        }
        // Unselected rows 0 and 2 get the signal background, and row 1 gets the alternate.
        setBackground(selected ? prefs.getHighlightColor()
                               : row % 2 == 0 ? prefs.getSignalBackground() : prefs.getSignalBackgroundAlternate());
        // The super call picks an icon again for each row, so it is cleared after it.
        setIcon(null);
        return this;
    }
}
