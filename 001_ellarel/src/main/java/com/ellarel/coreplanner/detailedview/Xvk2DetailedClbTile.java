/*
 * Paints one Virtex CLB tile. With CLB detail on, it fills the background as four quarters and
 * draws each site the options leave visible; otherwise it draws the usage summary.
 */
package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.AbstractTile;
import com.ellarel.coreplanner.footprintview.AbstractViewOptions;
import com.ellarel.coreplanner.footprintview.Xvk2ClbTile;

import java.awt.Graphics;

/**
 * A Virtex CLB Tile that can display the placed primitives
 */
class Xvk2DetailedClbTile extends Xvk2ClbTile {
    public Xvk2DetailedClbTile(int gridX, int gridY, AbstractViewOptions options){
        super(gridX, gridY, options);
    }
    public void paint(Graphics g, double scaleFactor) {
        if (theViewOptions.showCLBdetail)
            drawSites(g, scaleFactor);
        else
            drawUsage(g, scaleFactor);
    }
    // draw the internal CLB detail
    void drawSites(Graphics g, double scaleFactor) {
        g.setColor(AbstractTile.BACKGROUND_FILL_COLOR);
        // The margin b is a third of the scale, truncated toward zero.
        int b = (int)(scaleFactor/3.0);
        int half_w = ((int)(width * scaleFactor)+2*b)/2;
        int half_h = ((int)(height * scaleFactor) + 2*b)/2;
        // The four fills leave gaps between the quarters. For scale 12 on a 1 by 1 tile, b = 4 and
        // both halves are 10, so the left fills span -4 to 4 and the right 10 to 20. The top fills
        // span -4 to 6 and the bottom 10 to 20.
        g.fillRect(-b, -b, half_w-b/2, half_h);
        g.fillRect(half_w, -b, half_w, half_h);
        g.fillRect(-b, half_h, half_w-b/2, half_h);
        g.fillRect(half_w, half_h, half_w, half_h);
        for (int i=0; i<num_sites; i++) {
            // Indexes the options' 48-entry site array by site number.
            if (((Xvk2ViewOptions)theViewOptions).showVirtex2Site[i])
                sites[i].draw(g, scaleFactor);
        }
    }
}
// end of file
