package com.ellarel.coreplanner.footprintview;

import java.awt.Graphics;

/**
 * Base for the sites drawn with an image (carry, MUXF, AND and XOR): an unused site is a grey
 * box, a conflict is a red box that the subclass draws its conflict image on.
 */
abstract class AbstractImageSite extends AbstractSite {

    public AbstractImageSite(String name, int x, int y, int w, int h) {
        super(name, x, y, w, h);
    }

    public void drawUnused(Graphics g, int x, int y, int width,
                           int height) {
        drawBox(g, x, y, width, height, UNUSED_LINE_COLOUR, UNUSED_FILL_COLOUR);
    }

    /**
     * Uses the used-site outline with the conflict fill. The subclass draws its conflict image
     * over this box.
     */
    public void drawConflict(Graphics g, int x, int y, int width,
                             int height) {
        drawBox(g, x, y, width, height, USED_LINE_COLOUR, CONFLICT_FILL_COLOUR);
    }

    /**
     * drawRect strokes one pixel past width and height. The outline therefore extends one pixel
     * beyond the fill on the right and bottom.
     */
    private void drawBox(Graphics g, int x, int y, int width, int height,
                         java.awt.Color borderColor, java.awt.Color fillColor) {
        g.setColor(fillColor);
        g.fillRect(x, y, width, height);
        g.setColor(borderColor);
        g.drawRect(x, y, width, height);
    }
}
