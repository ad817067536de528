/*
 * Contract for a tile: paint at a scale, find the site under a scaled point and reserve a site by
 * index.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.TreeElement;

import java.awt.Graphics;

public interface Tile {
    public void paint(Graphics g, double scaleFactor);
    public Site getSite(int x, int y, double scaleFactor);
    public boolean reserve(int siteID, TreeElement e);
}
