/*
 * Base tile that owns a fixed array of sites laid out inside it. paint hands drawing to the
 * subclass's drawUsage, reserve forwards an element to a site chosen by its index, and getSite
 * hit-tests the sites at a given scale. A subclass must fill num_sites and sites in its
 * constructor before any of these calls.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.TreeElement;

import java.awt.Color;
import java.awt.Graphics;

public abstract class AbstractTile implements Tile {

    protected static final Color USED_FILL_COLOR = Color.blue;
    /**
     * Conflict uses the same colour as used, so the tile fill alone does not show a conflict.
     */
    protected static final Color CONFLICT_FILL_COLOR = USED_FILL_COLOR;
    protected static final Color UNUSED_FILL_COLOR = Color.lightGray;
    protected static final Color BACKGROUND_FILL_COLOR =
        new Color(180,180,180);
    protected static final Color BORDER_LINE_COLOR = Color.black;
    protected int width, height;
    protected AbstractViewOptions theViewOptions;
    private int gridX;
    private int gridY;
    private static final int borderx = 2;
    private static final int bordery = 2;
    protected int num_sites;
    protected Site sites[];
    
    public AbstractTile(int gridX, int gridY, AbstractViewOptions options) {
	this.gridX = gridX;
	this.gridY = gridY;
	theViewOptions = options;
    }

    abstract void drawUsage(Graphics g, double scaleFactor);

    public boolean reserve(int siteID, TreeElement e) {
	// siteID indexes the array directly, so an id outside 0..num_sites-1 throws
	// ArrayIndexOutOfBoundsException.
	Site site = sites[siteID];
	return site.reserve(e);
    }
	
    public void paint(Graphics g, double scaleFactor) {
	drawUsage(g, scaleFactor);
    }

    public Site getSite(int x, int y, double scaleFactor) {
	// Sites are checked in array order and edges are inclusive, so on a shared boundary the lower
	// index wins. Returns null when no site contains the point.
	for (int i = 0; i < num_sites; i++) {
	    if (sites[i].contains(x, y, scaleFactor)) {
		return sites[i];
	    }
	}
	return null;
    }
}
