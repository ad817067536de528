/*
 * Tile of six sites in an 11 by 13 unit box: three LutSite, two DffSite and one Cy4Site. Each site
 * name from X4KTileSites is turned back into an id, which chooses both the site class and its
 * array slot. reserve marks the tile used and, for ids that X4KTileSites reports as unconstrained,
 * places the element on the first option site if it is free, otherwise on the second. Any failed
 * reservation marks the tile as conflicting, which selects the fill colour in drawUsage.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.sim.info.X4KTileSites;

import java.awt.Graphics;

public class X4kClbTile extends AbstractTile {
    public static final int WIDTH = 11;
    public static final int HEIGHT = 13;
    private boolean used = false;
    private boolean conflict = false;
    
    public X4kClbTile(int gridX, int gridY, AbstractViewOptions options) {
        super(gridX, gridY, options);

        // num_sites must be set before the array is made and before createSite stores into it.
        num_sites = 6;
        sites = new AbstractSite[num_sites];
                         
        width = X4kClbTile.WIDTH;
        height = X4kClbTile.HEIGHT;
        // Positions are in tile units from the tile's top-left corner. For example, the third site
        // sits at (5,5) and is 2 wide and 4 high.
        createSite(X4KTileSites.toString(0),
                   0, 7, 4, 6);
        createSite(X4KTileSites.toString(1),
                   0, 0, 4, 6);
        createSite(X4KTileSites.toString(2),
                   5, 5, 2, 4);
        createSite(X4KTileSites.toString(3),
                   8, 7, 3, 6);
        createSite(X4KTileSites.toString(4),
                   8, 0, 3, 6);
        createSite(X4KTileSites.toString(5),
                   5, 1, 2, 2);
    }

    public boolean reserve(int siteID, TreeElement e) {
        // used is set before the attempt, so even a failed reservation marks the tile used.
        used = true;
        boolean reserveSuccessful = true;
        if (X4KTileSites.isSiteUnconstrained(siteID)) {
            
            // if the first option has been taken, try option 2
            int optionOneSiteID = X4KTileSites.optionOneForUnconstrainedSite(siteID);
            int optionTwoSiteID = X4KTileSites.optionTwoForUnconstrainedSite(siteID);
            
            Site optionOneSite = sites[optionOneSiteID];
            // The second option is taken without checking it. If it is already held, super.reserve
            // reports the contention and returns false.
            if (!optionOneSite.used())
                reserveSuccessful = super.reserve(optionOneSiteID, e);
            else
                reserveSuccessful = super.reserve(optionTwoSiteID, e);
        } else {
            // normal case, call default implementation
            reserveSuccessful = super.reserve(siteID, e);
        }
        
        if (!reserveSuccessful)
            conflict = true;
        return reserveSuccessful;
    }

    // used from within the constructor
    private void createSite(String sitename, int x, int y, int w, int h) {
	int siteID = X4KTileSites.fromString(sitename);
	AbstractSite site = null;
	switch(siteID) {
	case 0:
	case 1:
        case 2:
	    site = new LutSite(sitename, x, y, w, h);
	    break;
	case 3:
	case 4:
	    site = new DffSite(sitename, x, y, w, h);
	    break;
	case 5:
	    site = new Cy4Site(sitename, x, y, w, h);
	    break;
	default:
	    System.err.println("DEBUG: Internal error - couldn't find " +
			       sitename);
	}
	// The slot comes from the id, not from the call order, so the constructor calls can be
	// reordered freely.
	sites[siteID] = site;
    }

    protected void drawUsage(Graphics g, double scaleFactor) {
	// Drawing starts at (0,0), so where the tile lands depends on the origin of the Graphics
	// passed in.
	final int tw = (int)(X4kClbTile.WIDTH * scaleFactor);
	final int th = (int)(X4kClbTile.HEIGHT * scaleFactor);
        if (conflict) {
            g.setColor(CONFLICT_FILL_COLOR);
        } else if (used) {
            g.setColor(USED_FILL_COLOR);
        } else {
            g.setColor(UNUSED_FILL_COLOR);
        }
        g.fillRect(0, 0, tw, th);
        g.setColor(BORDER_LINE_COLOR);
        // drawRect covers width+1 pixels, so subtracting 1 keeps the border inside the filled
        // area.
        g.drawRect(0, 0, tw-1, th-1);
    }
}
