/*
 * Paints a one-bit signal from the base's SignalData as horizontal runs at a high or low level,
 * with a vertical edge at each change, only for the windows and samples under the clip. Pixel
 * positions come from WaveRendererBase: each window starts at getXPosnPerWindow and each sample
 * adds getPixelsPerTick. The tooltip reads the value at a cursor and adds the base's time string.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor;
import com.ellarel.chipscope.analyzer.signal.datamanagement.SignalData;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Draws one signal's samples as a high/low line in its row of the waveform column */
public class SignalRenderer {
    private WaveRendererBase base;

    public SignalRenderer(WaveRendererBase base) {
        this.base = base;
    }

    /** Paints the samples that fall in the clip, in the base's internal x coordinates */
    public void paintComponent(Graphics g) {
        if (!(base.getData() instanceof SignalData))
            return;
        SignalData data = (SignalData) base.getData();
        Graphics2D g2 = (Graphics2D) g;
        Rectangle clip = g2.getClipBounds();
        int h = base.getRowHeight();
        // A 1 is drawn 3 px below the row top and a 0 is drawn 4 px above its bottom.
        int yHigh = 3;
        int yLow = h - 4;
        double ppt = base.getPixelsPerTick();
        g2.setPaint(base.getSampleColor());
        // The window and sample under the clip's left edge, where painting starts.
        Cursor first = base.getInternalSampleLocation(Math.max(0, clip.x));
        int right = clip.x + clip.width;
        for (int w = Math.max(0, first.getWindow()); w < base.getWindowCount(); w++) {
            double x0 = base.getXPosnPerWindow(w);
            // Stops at the first window that begins right of the clip.
            if (x0 > right)
                break;
            int count = base.getSampleCount(w);
            // Only the first window starts part way through; later windows start at sample 0.
            int s = w == first.getWindow() ? Math.max(0, first.getSample()) : 0;
            // The count check keeps an empty window from being read.
            boolean prev = count > 0 && data.getValueAt(w, s);
            int runStart = (int) Math.round(x0 + s * ppt);
            // Runs to s == count so the last run is closed at the window's end: with x0=0, ppt=10
            // and values 1,1,0,0, s=2 draws high from 0 to 20 plus an edge at 20, and s=4 draws
            // low from 20 to 40.
            for (; s <= count; s++) {
                int x = (int) Math.round(x0 + s * ppt);
                // A run also ends where the samples pass the clip's right edge.
                boolean end = s == count || x > right;
                boolean v = end ? prev : data.getValueAt(w, s);
                if (end || v != prev) {
                    int y = prev ? yHigh : yLow;
                    g2.drawLine(runStart, y, x, y);
                    if (!end)
                        g2.drawLine(x, yHigh, x, yLow);
                    runStart = x;
                    prev = v;
                }
                if (end)
                    break;
            }
        }
    }

    public String getToolTipText(Cursor c) {
        DataSignal signal = base.getDataSignal();
        // Null when there is no signal or data, or when the cursor is not on a sample.
        if (signal == null || !(base.getData() instanceof SignalData) || c.getWindow() < 0 || c.getSample() < 0)
            return null;
        boolean v = ((SignalData) base.getData()).getValueAt(c.getWindow(), c.getSample());
        return signal.getName() + " = " + (v ? "1" : "0") + "  (" + base.getTimeString(c.getWindow(), c.getSample()) + ")";
    }
}
