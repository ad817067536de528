/*
 * Reports each mouse move or drag position to the status panel, keeping the rubber band active
 * while dragging; the graph registers it as both motion and mouse listener, so it also receives
 * releases.
 */
package com.ellarel.chipscope.analyzer.busplot.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseAdapter;

class MouseMotionHandler extends MouseAdapter {
    private final BusPlotGraph graph;

    MouseMotionHandler(BusPlotGraph graph) {
        this.graph = graph;
    }

    public void mouseMoved(MouseEvent e) {
        graph.updateStatusPanel(e);
    }
    public void mouseDragged(MouseEvent e) {
        graph.rubberBand.setActive(true);
        graph.updateStatusPanel(e);
    }
    public void mouseReleased(MouseEvent e) {
        graph.rubberBand.setActive(false);
    }
}
