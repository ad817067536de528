/*
 * Rebuilds the graph's scaler and axes for the new panel size on each resize, then repaints; a
 * panel 70 pixels or smaller leaves nothing drawn.
 */
package com.ellarel.chipscope.analyzer.busplot.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ComponentResizeListener extends ComponentAdapter {
    private final BusPlotGraph graph;

    ComponentResizeListener(BusPlotGraph graph) {
        this.graph = graph;
    }

    public void componentResized(ComponentEvent e) {
        super.componentResized(e);
        graph.reScale();
        graph.repaint();
    }
}
