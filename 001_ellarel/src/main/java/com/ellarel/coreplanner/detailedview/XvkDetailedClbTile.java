/*
 * Paints one Virtex CLB tile. With CLB detail on, it fills the background as two side-by-side
 * halves and draws each site the options leave visible; otherwise it draws the usage summary.
 */
package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.AbstractTile;
import com.ellarel.coreplanner.footprintview.AbstractViewOptions;
import com.ellarel.coreplanner.footprintview.XvkClbTile;

import java.awt.Graphics;

/**
 * A Virtex CLB Tile that can display the placed primitives
 */
class XvkDetailedClbTile extends XvkClbTile {
    public XvkDetailedClbTile(int gridX, int gridY, AbstractViewOptions options){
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
        int b = (int)(scaleFactor/3.0);
        // For scale 12 and width 1, b = 4 and half = (12 + 8) / 2 = 10. The left fill spans -4 to
        // 4 and the right 10 to 20, both running the full height from -4.
        int half = ((int)(width * scaleFactor)+2*b)/2;
        g.fillRect(-b, -b, half-b/2, (int)(height * scaleFactor) + 2*b);
        g.fillRect(half, -b, half, (int)(height * scaleFactor) + 2*b);
        for (int i=0; i<num_sites; i++) {
            if (((XvkViewOptions)theViewOptions).showVirtexSite[i])
                sites[i].draw(g, scaleFactor);
        }
    }
}
// end of file
