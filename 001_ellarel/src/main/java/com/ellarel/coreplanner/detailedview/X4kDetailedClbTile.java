/*
 * Paints one 4K CLB tile. If the view options ask for CLB detail, it fills a background and draws
 * each site that the options leave switched on; otherwise it draws the usage summary.
 */
package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.AbstractTile;
import com.ellarel.coreplanner.footprintview.AbstractViewOptions;
import com.ellarel.coreplanner.footprintview.X4kClbTile;

import java.awt.Graphics;

/**
 * A 4K CLB Tile that can display the placed primitives
 */
public class X4kDetailedClbTile extends X4kClbTile {
    public X4kDetailedClbTile(int gridX, int gridY, AbstractViewOptions options) {
        super(gridX, gridY, options);
    }

    public void paint(Graphics g, double scaleFactor) {
        X4kViewOptions x4kViewOptions = (X4kViewOptions)theViewOptions;
        if(x4kViewOptions.showCLBdetail)
            drawSites(g, scaleFactor);
        else
            super.drawUsage(g, scaleFactor);
    }

    // draw the internal CLB detail
    void drawSites(Graphics g, double scaleFactor) {
        g.setColor(AbstractTile.BACKGROUND_FILL_COLOR);
        // The cast comes before the division, so a scale of 10 gives b = 3. The fill then runs 3
        // past each edge: with width 1 it starts at -3 and is 16 wide.
        int b = (int)scaleFactor/3;
        g.fillRect(-b, -b, (int)(width * scaleFactor)+2*b, (int)(height * scaleFactor) + 2*b);
        for (int i=0; i<num_sites; i++) {
             // The options' array has six entries, indexed by site number.
             if (((X4kViewOptions)theViewOptions).showX4KSite[i])
                sites[i].draw(g, scaleFactor);
        }
    }
}
// end of file
