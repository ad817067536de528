package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.AbstractViewOptions;
import com.ellarel.coreplanner.model.AbstractViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.Xvk2ViewOptionsChangedMessage;

/**
 * describes a set of view options for a module
 */
final class Xvk2ViewOptions extends AbstractViewOptions {

    /**
     * 48 flags; every index in the site groups below falls within 0 to 47.
     */
    public boolean[] showVirtex2Site = new boolean[48];

    /**
     * Creates a new ViewOptions object and initialize it to default values.
     */
    Xvk2ViewOptions() {
        // construct, initialize options to be shown
        for(int i=0; i<showVirtex2Site.length ;i++)
            showVirtex2Site[i] = true;
        showCLBdetail = false;
    }
    /** set the options */
     public void setOptions(AbstractViewOptionsChangedMessage message) {
        Xvk2ViewOptionsChangedMessage m = (Xvk2ViewOptionsChangedMessage)message;
         // set all the options
        showCLBdetail = m.getShowDetail();
        // Each group is set in turn; an index appearing in two groups would take the later value,
        // but the groups do not overlap.
        setOptions(m.getF(), F_SITES);
        setOptions(m.getG(), G_SITES);
        setOptions(m.getFFX(), FFX_SITES);
        setOptions(m.getFFY(), FFY_SITES);
        setOptions(m.getMuxCy(), MUXCY_SITES);
        setOptions(m.getXorCy(), XORCY_SITES);
        setOptions(m.getMultAnd(), MULTAND_SITES);
        setOptions(m.getMuxF5(), MUXF5_SITES);
        setOptions(m.getMuxF6(), MUXF6_SITES);
        setOptions(m.getMuxF7(), MUXF7_SITES);
        setOptions(m.getMuxF8(), MUXF8_SITES);
     }
    // helper to set the visibility of a group of sites
    private void setOptions(boolean enabled, int[] sites) {
        // Sets every listed index to the same flag.
        for(int i=0; i<sites.length; i++) {
            showVirtex2Site[sites[i]] = enabled;
        }
    }

    /**
     * Groups repeat every 12 indices for four blocks: F, G, FFX and FFY at offsets 0 to 3, carry
     * pairs at 4 to 9, MUXF5 at 10.
     */
    private final static int[] F_SITES      = new int[] { 0, 12, 24, 36 };
    private final static int[] G_SITES      = new int[] { 1, 13, 25, 37 };
    private final static int[] FFX_SITES    = new int[] { 2, 14, 26, 38 };
    private final static int[] FFY_SITES    = new int[] { 3, 15, 27, 39 };
    private final static int[] MUXCY_SITES  = new int[] { 4, 5, 16, 17, 28, 29, 40, 41 };
    private final static int[] XORCY_SITES  = new int[] { 6, 7, 18, 19, 30, 31, 42, 43 };
    private final static int[] MULTAND_SITES= new int[] { 8, 9, 20, 21, 32, 33, 44, 45 };
    private final static int[] MUXF5_SITES  = new int[] { 10, 22, 34, 46 };
    /**
     * Index 11 of each block holds one mux: MUXF6 in the first two blocks, MUXF7 in the third,
     * MUXF8 in the fourth.
     */
    private final static int[] MUXF6_SITES  = new int[] { 11, 23 };
    private final static int[] MUXF7_SITES  = new int[] { 35 };
    private final static int[] MUXF8_SITES  = new int[] { 47 };
}
// end of class Xvk2ViewOptions
// end of file
