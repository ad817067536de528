/*
 * Image site drawn with MUXF_IMAGE when used. On conflict the parent's drawConflict runs first and
 * MUXF_IMAGE_CONFLICT is then painted on top at the same scaled position and size. Unused drawing
 * is inherited.
 */
package com.ellarel.coreplanner.footprintview;

import java.awt.Graphics;

class MuxFSite extends AbstractImageSite {
    public MuxFSite(String nm, int x, int y, int w, int h) {
        super(nm, x, y, w, h);
    }
    
    public void drawUsed(Graphics g, int x, int y, int width,
                         int height) {
        g.drawImage(AbstractSite.MUXF_IMAGE, x, y, width,
                    height, null);
    }
    
    public void drawConflict(Graphics g, int x, int y, int width,
                             int height) {
        super.drawConflict(g, x, y, width, height);
        g.drawImage(AbstractSite.MUXF_IMAGE_CONFLICT, x, y, width,
                    height, null);
    }
}
