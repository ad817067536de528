/*
 * Models a rectangular block of reserved tiles whose width and height are each kept between 1 and
 * Short.MAX_VALUE. When resources are recorded, a layout with no child sims builds a
 * width-by-height matrix of reserved tiles, caches it, and adds it to the caller's matrix at the
 * given origin. Width and height also appear in the text and dot descriptions and are carried over
 * by copyAttributes.
 */
package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldir.tile.TileContents;
import com.ellarel.sim.cad.pldir.tile.TileGenerator;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.cad.pldirInterfaces.ReservedLayoutInterface;
import com.ellarel.sim.exception.BadArgumentException;

public class ReservedLayout extends Arrangement
				implements ReservedLayoutInterface {

/*
 *  Construction:
 */

    public ReservedLayout(BaseSim baseSim) {
	super(baseSim);
    }

/*
 *  Access/Manipulation:
 */

    public int height() {
	return height_;
    }

    public void height(int h) throws BadArgumentException {
	// The upper bound keeps the later cast to short lossless. A rejected value is logged and
	// thrown, and the old height stays.
	if (h < 1 || h > Short.MAX_VALUE) {
	    MessageManager.internalMsg("{0} is not a valid height for {1}.",
					new Integer(h),
					extDescription());
	    throw new BadArgumentException("ReservedLayout", "height", h);
	}
	height_ = (short)h;
    }

    public int width() {
	return width_;
    }

    public void width(int w) throws BadArgumentException {
	if (w < 1 || w > Short.MAX_VALUE) {
	    MessageManager.internalMsg("{0} is not a valid width for {1}.",
					new Integer(w),
					extDescription());
	    throw new BadArgumentException("ReservedLayout", "width", w);
	}
	width_ = (short)w;
    }

/*
 *  'Arrangement' overrides:
 */

    public String extTypeName() {
	return "reserved layout";
    }

    public String intDescription(int indent) {
	StringBuffer buffer = new StringBuffer();
	buffer.append(super.intDescription(indent));
	buffer.append(", width=");
	buffer.append(width_);
	buffer.append(", height=");
	buffer.append(height_);
	return buffer.toString();
    }

    public String intTypeName() {
	return "RESERVED";
    }

    public boolean recordResources(int x, int y, TileMatrix tileMatrix) {

	// A cached matrix is reused as is, and the width and height setters in this class do not clear
	// it.
	TileMatrix m = tileMatrixCache();
	if (m == null) {

	    BaseSim baseSim = getBaseSim();
	    int cell = baseSim.getNumBaseSims();
	    // Only a childless layout builds its own matrix here. With children and no cache, m stays
	    // null and the call fails below.
	    if (cell == 0) {
		m = new TileMatrix();
		// For example, width 3 and height 2 give six reserved tiles, at x 0..2 and y 0..1.
		for (int _x = 0; _x < width_; _x++) {
		    for (int _y = 0; _y < height_; _y++) {
			TileContents tc = TileGenerator.newTile();
			tc.reserve();
			m.setTile(_x, _y, tc);
		    }
		}
		tileMatrixCache(m);
	    }
	}
	if (m == null) {
	    MessageManager.internalMsg("Unable to record the tile resources"
					+ " of the {0}.",
					extDescription());
	    return false;
	}
	// A false from add is logged and passed back, and the matrix stays cached for later calls.
	if (!tileMatrix.add(x, y, m)) {
	    MessageManager.internalMsg("Unable to include the tile resources"
					+ " of the {0}.",
					extDescription());
	    return false;
	}
	return true;
    }

/*
 *  Virtual:
 */

    protected void copyAttributes(ReservedLayout source) {
	super.copyAttributes(source);
	width_ = source.width_;
	height_ = source.height_;
    }

/*
 *  Private:
 */

    private short width_ = 1;
    private short height_ = 1;

/*
 *  Overrides 'dotSpecifics' in 'com.ellarel.sim.cad.pldir.Arrangement'
 *  Append 'dot' attributes specific to this 'ReservedLayout' to 'buffer'
 */

    public String dotSpecifics() {
	StringBuffer buffer = new StringBuffer("");
	buffer.append(super.dotSpecifics());
	// In dot, \l is a left-justified line break, so each attribute sits on its own line of the
	// node label.
	buffer.append("\\lWidth = ");
	buffer.append(width_);
	buffer.append("\\lHeight = ");
	buffer.append(height_);
	return buffer.toString();
    }

}
