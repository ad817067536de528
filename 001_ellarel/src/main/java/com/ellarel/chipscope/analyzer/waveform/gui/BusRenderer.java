/*
 * Paints a bus row segment by segment, for the windows and samples inside the clip. Each segment
 * runs from a sample to the next value transition or to the window's end. It is drawn as a band
 * with slanted ends, and it shows the value only where the text fits. getToolTipText reads the
 * value at one cursor position in the same way.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.datamanagement.BusData;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Draws a bus in its row of the waveform column: a band that crosses over where the
 * value changes, with the value (in the bus's radix) written where it fits.
 */
public class BusRenderer {
    private WaveRendererBase base;

    public BusRenderer(WaveRendererBase base) {
        this.base = base;
    }

    public void paintComponent(Graphics g) {
        DataSignalGroup group = base.getDataSignalGroup();
        if (group == null || !(base.getData() instanceof BusData))
            return;
        BusData data = (BusData) base.getData();
        Graphics2D g2 = (Graphics2D) g;
        Rectangle clip = g2.getClipBounds();
        int h = base.getRowHeight();
        // Band geometry in the row: 3 px top margin, 4 px bottom margin, and ends slanting 2 px to
        // the middle line.
        int yTop = 3;
        int yBottom = h - 4;
        int yMid = (yTop + yBottom) / 2;
        int slant = 2;
        double ppt = base.getPixelsPerTick();
        g2.setPaint(base.getSampleColor());
        g2.setFont(base.getBusFont());
        FontMetrics fm = g2.getFontMetrics();
        // Starts painting at the sample under the clip's left edge, so samples left of the clip
        // are skipped.
        Cursor first = base.getInternalSampleLocation(Math.max(0, clip.x));
        int right = clip.x + clip.width;
        for (int w = Math.max(0, first.getWindow()); w < base.getWindowCount(); w++) {
            double x0 = base.getXPosnPerWindow(w);
            if (x0 > right)
                break;
            int count = base.getSampleCount(w);
            // Only the first window starts partway in; every later window starts at sample 0.
            int s = w == first.getWindow() ? Math.max(0, first.getSample()) : 0;
            while (s < count) {
                int index = data.getBufferIndex(w, s);
                int next = data.getNextTransition(index + 1);
                // The segment lasts as many samples as lie between this buffer index and the next
                // transition, capped at the window's sample count. Index 100 at s 5 with the next
                // transition at 108 gives end 13. With no later transition (negative), it runs to
                // the window's end.
                int end = next < 0 ? count : Math.min(count, s + (next - index));
                int xa = (int) Math.round(x0 + s * ppt);
                int xb = (int) Math.round(x0 + end * ppt);
                if (xa > right)
                    break;
                g2.drawLine(xa + slant, yTop, xb - slant, yTop);
                g2.drawLine(xa + slant, yBottom, xb - slant, yBottom);
                g2.drawLine(xa, yMid, xa + slant, yTop);
                g2.drawLine(xa, yMid, xa + slant, yBottom);
                g2.drawLine(xb - slant, yTop, xb, yMid);
                g2.drawLine(xb - slant, yBottom, xb, yMid);
                String text = group.getValueAtString(index, group.getRadix());
                int tw = fm.stringWidth(text);
                // Text is drawn only if it fits between the slants with 2 px to spare.
                if (tw + 2 * slant + 2 < xb - xa) {
                    // Centres the text in the segment but keeps it right of the left slant and
                    // inside the clip's right edge, so a long segment's value stays visible.
                    int tx = Math.max(xa + slant + 1, Math.min((xa + xb - tw) / 2, right - tw));
                    g2.drawString(text, tx, yMid + fm.getAscent() / 2 - 1);
                }
                s = end;
            }
        }
    }

    public String getToolTipText(Cursor c) {
        DataSignalGroup group = base.getDataSignalGroup();
        // Gives no tip without bus data or when the cursor has a negative window or sample.
        if (group == null || !(base.getData() instanceof BusData) || c.getWindow() < 0 || c.getSample() < 0)
            return null;
        int index = base.getData().getBufferIndex(c.getWindow(), c.getSample());
        return group.getName() + " = " + group.getValueAtString(index, group.getRadix())
            + "  (" + base.getTimeString(c.getWindow(), c.getSample()) + ")";
    }
}
