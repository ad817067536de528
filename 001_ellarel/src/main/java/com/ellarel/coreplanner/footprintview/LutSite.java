/*
 * Draws the site as a body rectangle inset from both sides, with four input stubs on the left and
 * one output stub on the right. The three states differ only in the colours passed to drawSite.
 */
package com.ellarel.coreplanner.footprintview;

import java.awt.Color;
import java.awt.Graphics;

class LutSite extends AbstractSite {
    final static Color USED_FILL_COLOUR = new Color(35,94,6);

    public LutSite(String nm, int x, int y, int w, int h) {
        super(nm, x, y, w, h);
    }

    public void drawUsed(Graphics g, int x, int y, int width,
                         int height) {
        drawSite(g, x, y, width, height, USED_LINE_COLOUR, USED_FILL_COLOUR);
    }
    
    public void drawUnused(Graphics g, int x, int y, int width,
                           int height) {
        drawSite(g, x, y, width, height, UNUSED_LINE_COLOUR, UNUSED_FILL_COLOUR);
    }

    public void drawConflict(Graphics g, int x, int y, int width,
                             int height) {
        drawSite(g, x, y, width, height, USED_LINE_COLOUR, CONFLICT_FILL_COLOUR);
    }

    public void drawSite(Graphics g, int x, int y, int width, int height,
                         Color borderColor, Color fillColor) {
        // The stubs take one seventh of the width on each side. For width 14 the body starts at
        // x+2 and is 10 wide; for height 16 each eighth is 2.
        final int ybits = height/8;
        final int xbits = width/7;
        g.setColor(fillColor);
        g.fillRect(x+xbits, y, width-2*xbits, height);
        g.setColor(borderColor);
        g.drawRect(x+xbits, y, width-2*xbits, height);
        // i takes the values 1, 3, 5 and 7, so the stubs sit at 1/8, 3/8, 5/8 and 7/8 of the
        // height. Each stub is drawn twice, one pixel apart, to make it two pixels thick.
        for (int i = 1; i < 8; i+=2) {
            final int y1 = y+i*ybits;
            g.drawLine(x, y1, x+xbits, y1);
            g.drawLine(x, y1+1, x+xbits, y1+1);
        }
        
        // The single right-hand stub sits at mid-height, four eighths down.
        final int y1 = y+4*ybits;
        g.drawLine(x + width-xbits, y1, x+width, y1);
        g.drawLine(x + width-xbits, y1+1, x+width, y1+1);
    }
}
