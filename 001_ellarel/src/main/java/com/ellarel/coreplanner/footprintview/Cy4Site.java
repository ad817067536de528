/*
 * Image site drawn with MUXCY_IMAGE when used. On conflict the parent's drawConflict runs first
 * and MUXCY_IMAGE_CONFLICT is then painted over the same bounds. Unused drawing is inherited.
 */
package com.ellarel.coreplanner.footprintview;

import java.awt.Graphics;

class Cy4Site extends AbstractImageSite {

    public Cy4Site(String nm, int x, int y, int w, int h) {
	super(nm, x, y, w, h);
    }

    public void drawUsed(Graphics g, int x, int y, int width,
			 int height) {
	g.drawImage(AbstractSite.MUXCY_IMAGE, x, y, width,
		    height, null);
    }
    
    public void drawConflict(Graphics g, int x, int y, int width,
			     int height) {
	super.drawConflict(g, x, y, width, height);
	g.drawImage(AbstractSite.MUXCY_IMAGE_CONFLICT, x, y, width,
		    height, null);
    }
}
