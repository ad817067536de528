/*
 * Serves as the header cell renderer of the waveform column and hands back itself for every cell.
 * paintComponent fills the background, draws the ruler through paintRuler, then trigger markers
 * and last the X and O cursors, so the cursors cover the triggers. Every x follows
 * WaveRendererBase: the window start plus sample times pixels per tick plus half a tick, and in
 * the header the result is shifted by XMARGIN minus the scroll offset. getTimeString turns a
 * sample into the label for the current ruler mode, and step picks how many samples lie between
 * labels. Called with header false, paintRuler draws only grid lines across a row.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Trigger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * The ruler over the waveform column: sample numbers (in the buffer, or in the window
 * counted from its trigger), time or cycle, with markers for the triggers and the X
 * and O cursors. With the grid on it also draws the ruler's lines across a row.
 */
public class WaveHeaderRenderer extends JComponent implements TableCellRenderer {
    /**
     * Ruler modes for setRulerDisplay; any other value falls through to window-relative sample
     * numbers in getTimeString.
     */
    public static final int RULER_SAMPLE_BUFFER = 0;
    public static final int RULER_SAMPLE_WINDOW = 1;
    public static final int RULER_TIME = 2;
    public static final int RULER_CYCLE = 3;

    private static final int LABEL_SPACING = 70;

    private WaveRendererBase base;
    private int rulerDisplay = RULER_SAMPLE_WINDOW;
    /**
     * In window mode, true counts samples from the trigger; in time mode its negation is passed on
     * to the timestamp.
     */
    private boolean showNegative = true;
    private int headerHeight = 30;
    private Font rulerFont = WaveformPreferences.getInstance().getRulerFont();
    private Font sliderFont = WaveformPreferences.getInstance().getCursorFont();
    private Color rulerColor = WaveformPreferences.getInstance().getRulerBackground();
    /**
     * 0.0 puts the markers at the top of the header.
     */
    private double markerHeightPosition = 0.0;

    public WaveHeaderRenderer(WaveRendererBase base) {
        this.base = base;
    }

    public int getRulerDisplay() { return rulerDisplay; }
    public void setRulerDisplay(int rulerDisplay) { this.rulerDisplay = rulerDisplay; }
    public boolean getShowNegative() { return showNegative; }
    public void setShowNegative(boolean showNegative) { this.showNegative = showNegative; }
    public void setHeaderHeight(int height) { headerHeight = height; }
    public void setRulerFont(Font font) { rulerFont = font; }
    public void setSliderFont(Font font) { sliderFont = font; }
    public void setRulerColor(Color color) { rulerColor = color; }
    /** where the markers sit, as a fraction of the header height from its top */
    public void setMarkerHeightPosition(double position) { markerHeightPosition = position; }

    public Dimension getPreferredSize() {
        return new Dimension(base.getColumnWidth(), headerHeight);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        // The same component serves every cell; painting reads from base and ignores value.
        return this;
    }

    /** The ruler's text for a sample, in the ruler's current units */
    public String getTimeString(int window, int sample) {
        DataFormat format = base.getDataFormat();
        if (format == null || window < 0 || sample < 0 || window >= format.getWindowCount())
            return "";
        switch (rulerDisplay) {
        case RULER_SAMPLE_BUFFER:
            return Integer.toString(format.getBufferIndex(window, sample));
        case RULER_TIME:
            return format.getTimestampString(window, sample, !showNegative);
        case RULER_CYCLE: {
            int cycle = format.getCycle(window, sample);
            // A negative cycle is shown as "?".
            return cycle < 0 ? "?" : Integer.toString(cycle);
        }
        default:
            return Integer.toString(sampleInWindow(window, sample));
        }
    }

    private int sampleInWindow(int window, int sample) {
        Trigger trigger = base.getTrigger(window);
        // With the trigger at 100, sample 96 gives -4; with no trigger, a negative position or
        // showNegative false, the raw sample is returned.
        if (showNegative && trigger != null && trigger.getPosition() >= 0)
            return sample - trigger.getPosition();
        return sample;
    }

    /** Samples between labels: 1, 2 or 5 times a power of ten, at least LABEL_SPACING apart */
    private int step() {
        double ppt = base.getPixelsPerTick();
        // want is how many samples span LABEL_SPACING pixels; with ppt at zero or below, one
        // sample is used.
        double want = ppt <= 0 ? 1 : LABEL_SPACING / ppt;
        int step = 1;
        while (step < want) {
            // With ppt=3, want is about 23.3: 2 and 5 are too small, so step becomes 10; 20 is
            // still too small and 50 is returned.
            if (step * 2 >= want) return step * 2;
            if (step * 5 >= want) return step * 5;
            step *= 10;
        }
        // Reached when a power of ten is already large enough: want 1 gives 1, and want 10 gives
        // 10.
        return step;
    }

    /**
     * Draws the ruler. In the header (header true) x counts from the left edge of the
     * visible column; across a row (header false) the graphics is in the renderer's
     * internal coordinates and only the lines are drawn.
     */
    public void paintRuler(Graphics g, boolean header) {
        DataFormat format = base.getDataFormat();
        if (format == null || base.getPixelsPerTick() <= 0)
            return;
        Graphics2D g2 = (Graphics2D) g;
        // shift turns internal x into header x; across a row no shift is needed.
        int shift = header ? WaveRendererBase.XMARGIN - base.getOffset() : 0;
        Rectangle clip = g2.getClipBounds();
        // left and right are the clip's edges in internal coordinates; with no clip the whole
        // column is used.
        int left = clip == null ? 0 : clip.x - shift;
        int right = clip == null ? base.getColumnWidth() - shift : clip.x + clip.width - shift;
        int height = header ? headerHeight : base.getRowHeight();
        double ppt = base.getPixelsPerTick();
        int step = step();
        g2.setFont(rulerFont);
        FontMetrics fm = g2.getFontMetrics();
        g2.setColor(header ? Color.black : WaveformPreferences.getInstance().getGridColor());
        for (int w = 0; w < base.getWindowCount(); w++) {
            double x0 = base.getXPosnPerWindow(w);
            int count = base.getSampleCount(w);
            if (x0 > right)
                break;
            // Windows that end left of the clip are skipped.
            if (x0 + count * ppt < left)
                continue;
            for (int s = 0; s < count; s++) {
                // A tick goes where the number is a multiple of step, which also holds for
                // negative numbers such as -50 with step 50. Window mode aligns ticks to the
                // trigger; every other mode aligns them to buffer indexes, and only the label text
                // follows the mode.
                int n = rulerDisplay == RULER_SAMPLE_WINDOW ? sampleInWindow(w, s) : format.getBufferIndex(w, s);
                if (n % step != 0)
                    continue;
                // The tick sits at the centre of its sample.
                int x = (int) Math.round(x0 + s * ppt + ppt / 2) + shift;
                // Ticks up to LABEL_SPACING outside the clip are still drawn, so a label centred
                // just outside can show its part that falls inside.
                if (x < left + shift - LABEL_SPACING || x > right + shift + LABEL_SPACING)
                    continue;
                if (header) {
                    g2.drawLine(x, height - 6, x, height - 1);
                    String text = getTimeString(w, s);
                    // The text is centred on its tick with its baseline 8 px above the bottom,
                    // just over the 6 px tick line.
                    g2.drawString(text, x - fm.stringWidth(text) / 2, height - 8);
                } else {
                    g2.drawLine(x, 0, x, height);
                }
            }
        }
    }

    private void paintMarker(Graphics2D g2, String label, Cursor c, Color color) {
        // Cursors before the first or past the last window are not drawn; the sample is not
        // checked against the window's count.
        if (c == null || c.getWindow() < 0 || c.getSample() < 0 || c.getWindow() >= base.getWindowCount())
            return;
        int x = (int) Math.round(base.getXPosnPerWindow(c.getWindow()) + c.getSample() * base.getPixelsPerTick()
            + base.getPixelsPerTick() / 2) + WaveRendererBase.XMARGIN - base.getOffset();
        FontMetrics fm = g2.getFontMetrics();
        // markerHeightPosition times the header height gives the marker's top in pixels.
        int y = (int) (markerHeightPosition * headerHeight);
        // The label box adds 2 px on each side of the text.
        int w = fm.stringWidth(label) + 4;
        g2.setColor(color);
        g2.fillRect(x - w / 2, y, w, fm.getHeight());
        g2.setColor(Color.white);
        g2.drawString(label, x - w / 2 + 2, y + fm.getAscent());
    }

    public void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(rulerColor);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.setColor(Color.gray);
        g2.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
        paintRuler(g2, true);
        g2.setFont(sliderFont);
        // Trigger markers are drawn before the cursors, so X and O cover them.
        for (int w = 0; w < base.getWindowCount(); w++) {
            Trigger t = base.getTrigger(w);
            if (t != null && t.getPosition() >= 0)
                paintMarker(g2, "T", new Cursor(w, t.getPosition()), WaveformPreferences.getInstance().getTriggerColor());
        }
        paintMarker(g2, "X", base.getXCursor(), WaveformPreferences.getInstance().getCursorColor("X"));
        paintMarker(g2, "O", base.getOCursor(), WaveformPreferences.getInstance().getCursorColor("O"));
    }
}
