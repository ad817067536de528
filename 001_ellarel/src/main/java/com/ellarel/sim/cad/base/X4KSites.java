package com.ellarel.sim.cad.base;

/**
 * This is an abstract class that defines the various legal sites within
 * an XC4000 CLB (CONFIGURABLE_LOGIC_BLOCK).  It also provides the method
 * to convert from an XC4000 CLB_SITE as a <code>String</code> to an
 * XC4000 CLB_SITE as an <code>int</code>.
 */
public abstract class X4KSites  {
    /**
     * These codes run densely from 0, so NUM_SITES doubles as the count and as the exclusive upper
     * bound used by isSite.
     */
    public static final int F          = 0x00;
    public static final int G          = 0x01;
    public static final int H	       = 0x02;
    public static final int FFX        = 0x03;
    public static final int FFY	       = 0x04;
    public static final int CY4	       = 0x05;
    public static final int NUM_SITES  = 0x06;

    /**
     * This method converts from a string representation of a site within
     * an XC4000 CLB to an integer representation.
     * @param site  The string representation of the site.
     * @return  The integer representation as an <code>int</code> value.
     */
    public static int fromString(String site) {
	// Matching ignores case, so "ffx" maps to FFX; null or any unknown name yields -1, which
	// isSite rejects.
	if (site != null) {
	    site = site.toUpperCase();
	    if (site.equals("F")) return F;
	    if (site.equals("G")) return G;
	    if (site.equals("H")) return H;
	    if (site.equals("FFX")) return FFX;
	    if (site.equals("FFY")) return FFY;
	    if (site.equals("CY4")) return CY4;
	}
	return -1;
    }

    /**
     * This method tests whether a value is able to represent a
     * legal site within an XC4000 CLB.
     * @param i  The <code>int</code> value to test.
     * @return  <code>true</code> if the value is in range, else
     *          <code>false</code>.
     */
    public static boolean isSite(int i) {
        boolean p = ((i >= 0) && (i < NUM_SITES));
        return p;
    }

    /**
     * This method converts from an integer representation of a site within
     * an XC4000 CLB to a string representation.
     * @param site  The integer representation of the site.
     * @return  The string representation.
     */
    public static String toString(int site) {
	// Inverse of fromString; a code outside 0..NUM_SITES-1 yields null rather than throwing.
	switch(site) {
	    case F: return "F";
	    case G: return "G";
	    case H: return "H";
	    case FFX: return "FFX";
	    case FFY: return "FFY";
	    case CY4: return "CY4";
	}
	return null;
    }
}
