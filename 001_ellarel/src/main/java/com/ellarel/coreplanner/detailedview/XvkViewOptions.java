/*
 * Holds one visibility flag for each of 24 site slots, all on at construction with CLB detail off.
 * setOptions takes a change message and writes each of its nine toggles into the slots named by
 * the matching static index table.
 */
package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.AbstractViewOptions;
import com.ellarel.coreplanner.model.AbstractViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.XvkViewOptionsChangedMessage;

final class XvkViewOptions extends AbstractViewOptions {

	/**
	 * Between them, the index tables below name every slot from 0 to 23 exactly once, so each slot
	 * is driven by one message toggle.
	 */
	public boolean[] showVirtexSite = new boolean[24];
	
    XvkViewOptions() {
        for (int i=0; i<showVirtexSite.length; i++) {
            showVirtexSite[i] = true;
        }
        showCLBdetail = false;
    }
    
    public void setOptions(AbstractViewOptionsChangedMessage message) {
        // The cast throws ClassCastException if any other AbstractViewOptionsChangedMessage
        // subclass is passed in.
        XvkViewOptionsChangedMessage m = (XvkViewOptionsChangedMessage) message;
        showCLBdetail =  m.getShowDetail();
        setOptions(m.getF(), F_SITES);
        setOptions(m.getG(), G_SITES);
        setOptions(m.getFFX(), FFX_SITES);
        setOptions(m.getFFY(), FFY_SITES);
        setOptions(m.getMuxCy(), MUXCY_SITES);
        setOptions(m.getXorCy(), XORCY_SITES);
        setOptions(m.getMultAnd(), MULTAND_SITES);
        setOptions(m.getMuxF5(), MUXF5_SITES);
        setOptions(m.getMuxF6(), MUXF6_SITES);
    }
    
    /**
     * Example: setOptions(false, MUXCY_SITES) clears slots 4, 5, 16 and 17 and leaves the other
     * slots as they were.
     */
    private void setOptions(boolean enabled, int[] sites) {
        for (int i=0; i<sites.length; i++) {
            showVirtexSite[sites[i]] = enabled;
        }
    }

    /**
     * The slots come in two halves, 0–11 and 12–23. Each table's second-half index is 12 above its
     * first-half index.
     */
    private static final int[] F_SITES = {0, 12};
    private static final int[] G_SITES = {1, 13};
    private static final int[] FFX_SITES = {2, 14};
    private static final int[] FFY_SITES = {3, 15};
    private static final int[] MUXCY_SITES = {4, 5, 16, 17};
    private static final int[] XORCY_SITES = {6, 7, 18, 19};
    private static final int[] MULTAND_SITES = {8, 9, 20, 21};
    private static final int[] MUXF5_SITES = {10, 22};
    private static final int[] MUXF6_SITES = {11, 23};
}
