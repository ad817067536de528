package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.info.SiteResourceInterface;

/**
The <code>FlexibleLayout</code> class describes a set
of objects which may or may not be rectangular, so that
if the set contains exactly one conceptually rectangular
cell, the set may be considered to be a rectangle.

<p>Its resources can be recorded only if it is either empty
(i.e. has no resources associated with it), or the set of all
resource-bearing children contains only one element.
*/

public class FlexibleLayout extends Arrangement {

    public FlexibleLayout(BaseSim baseSim) {
	super(baseSim);
    }

    public String extTypeName() {
	return "flexible layout";
    }

    public String intTypeName() {
	return "FLEXIBLE";
    }

    public boolean recordResources(int rowOff, int colOff,
				   TileMatrix tileMatrix) {

	BaseSim baseSim     = this.baseSim();
	int	numChildren = baseSim.getNumBaseSims();
	// With no children there is nothing to record, and the call succeeds.
	if (numChildren==0) {
	    return true;
	}
	if (numChildren==1) {
	    Arrangement arrangement = getArrangement(baseSim.firstChild());
	    return arrangement.recordResources(rowOff, colOff, tileMatrix);
	}

	BaseSim theChild = null;
	int	delta	 = 0;

	// The resource-bearing children are counted here. A child that is not a
	// SiteResourceInterface sets the count to 2, which forces failure below.
	for (int i = 0; i < numChildren; ++i) {
	    BaseSim child = baseSim.childAt(i);
	    if (!(child instanceof SiteResourceInterface)) {
		delta = 2;
		break;
	    }
	    int n = ((SiteResourceInterface) child).getNumResources();
	    if (n > 0) {
		++delta;
		theChild = child;
	    }
	}
	if (delta==0) {
	    return true;
	}
	// A count of exactly one means exactly one child bears resources. That child is then
	// recorded at this layout's offsets.
	if (delta==1) {
	    return getArrangement(theChild).recordResources(rowOff, colOff, tileMatrix);
	}
	// A count of 2 or more means several children bear resources, and this layout cannot represent
	// them as one rectangle.
	MessageManager.internalMsg(
		"{0} may only be embedded in a flexible layout.",
		this.extDescription());
	return false;
    }
}
