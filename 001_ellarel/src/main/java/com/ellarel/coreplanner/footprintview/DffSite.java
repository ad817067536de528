/*
 * Draws the site as a filled, outlined rectangle with a small wedge against its left edge near the
 * bottom. The three states differ only in the border and fill colours passed to drawSite.
 */
package com.ellarel.coreplanner.footprintview;

import java.awt.Color;
import java.awt.Graphics;

class DffSite extends AbstractSite {
    final static Color USED_FILL_COLOUR = new Color(0,102,255);

    public DffSite(String nm, int x, int y, int w, int h) {
        super(nm, x, y, w, h);
    }

    public void drawUsed(Graphics g, int x, int y, int width,
                         int height) {
        drawSite(g, x, y, width, height, USED_LINE_COLOUR, USED_FILL_COLOUR);
    }
    
    public void drawUnused(Graphics g, int x, int y, int width,
                           int height) {
        drawSite(g, x, y, width, height, UNUSED_LINE_COLOUR, 
                 UNUSED_FILL_COLOUR);
    }

    public void drawConflict(Graphics g, int x, int y, int width,
                             int height) {
        drawSite(g, x, y, width, height, USED_LINE_COLOUR, CONFLICT_FILL_COLOUR);
    }

    public void drawSite(Graphics g, int x, int y, int width, int height,
                         Color borderColor, Color fillColor) {
        g.setColor(fillColor);
        g.fillRect(x, y, width, height);
        g.setColor(borderColor);
        g.drawRect(x, y, width, height);
        // The height is split into eighths and the width into fifths by integer division. For
        // height 16 and width 10, ybits=2 and xbits=2, so the wedge runs from (x, y+14) to (x+2,
        // y+12) and back to (x, y+10). Heights under 8 give ybits=0 and collapse the wedge.
        final int ybits = height/8;
        final int xbits = width/5;
        final int x1 = x;
        final int y1 = y + height-ybits;
        final int x2 = x + xbits;
        final int y2 = y + height - 2*ybits;
        final int x3 = x;
        final int y3 = y+height-3*ybits;
        g.drawLine(x1, y1, x2, y2);
        g.drawLine(x2, y2, x3, y3);
    }
}
