/*
 * Anchors the graph's rubber band where the mouse is pressed, and again on any click other than a
 * right-click, so a following drag and zoom selection starts from that point.
 */
package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.gui.MenuManager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class MouseHandler extends MouseAdapter {
    private final BusPlotGraph graph;

    MouseHandler(BusPlotGraph graph) {
        this.graph = graph;
    }

    public void mousePressed(MouseEvent e) {
        graph.rubberBand.anchor(e.getPoint());
    }

    public void mouseClicked(MouseEvent e) {
        // The right button opens the unit's context menu instead of anchoring a rubber band.
        if (SwingUtilities.isRightMouseButton(e)) {
            // The menu key is made from the plot data's unit and the fixed value 5, and the same
            // unit is passed along as the menu's subject.
            MenuManager.showMenu(
                MenuManager.makeMenuKey(
                graph.busPlotData.getUnit(), 5),
                graph.busPlotData.getUnit(), e);
        } else {
            graph.rubberBand.anchor(e.getPoint());
        }
    }
}
