/*
 * Maps slice site names to dense integer ids and back. The ids run from 0 to NUM_SITES - 1 with no
 * gaps, so isSite can test membership by range alone and callers can size per-site arrays with
 * NUM_SITES. The first eleven ids equal those of Virtex2Sites; id 11 is MUXF6 here where
 * Virtex2Sites has MUXFn.
 */
package com.ellarel.sim.cad.base;

public abstract class VirtexSites {
	/**
	 * Each id is the previous one plus one, so MUXF6 is 11 and NUM_SITES is 12; inserting a site
	 * shifts every later id.
	 */
	public static final int F = 0;
	public static final int G = F + 1;
	public static final int FFX = G + 1;
	public static final int FFY = FFX + 1;
	public static final int MUXCY_F = FFY + 1;
	public static final int MUXCY_G = MUXCY_F + 1;
	public static final int XORCY_F = MUXCY_G + 1;
	public static final int XORCY_G = XORCY_F + 1;
	public static final int MULT_AND_F = XORCY_G + 1;
	public static final int MULT_AND_G = MULT_AND_F + 1;
	public static final int MUXF5 = MULT_AND_G + 1;
	public static final int MUXF6 = MUXF5 + 1;
	public static final int NUM_SITES = MUXF6 + 1;
	
	/**
	 * Matching is exact and case-sensitive; null or any unlisted name, such as "MUXFn", returns
	 * Constants.UNDEFINED.
	 */
	public static int fromString(String site) {
		if (site != null) {
			if (site.equals("F"))
				return F;
			else if (site.equals("G"))
				return G;
			else if (site.equals("FFX"))
				return FFX;
			else if (site.equals("FFY"))
				return FFY;
			else if (site.equals("MUXCY_F"))
				return MUXCY_F;
			else if (site.equals("MUXCY_G"))
				return MUXCY_G;
			else if (site.equals("XORCY_F"))
				return XORCY_F;
			else if (site.equals("XORCY_G"))
				return XORCY_G;
			else if (site.equals("MULT_AND_F"))
				return MULT_AND_F;
			else if (site.equals("MULT_AND_G"))
				return MULT_AND_G;
			else if (site.equals("MUXF5"))
				return MUXF5;
			else if (site.equals("MUXF6"))
				return MUXF6;
		}
		
		return Constants.UNDEFINED;
	}
	
	/**
	 * Constants.UNDEFINED (-1) fails the lower bound, so a failed fromString result is rejected
	 * here.
	 */
	public static boolean isSite(int site) {
		return (site >= 0) && (site < NUM_SITES) ;
	}
	
	public static String toString(int site) {
		switch (site) {
			case F:
				return "F";
			case G:
				return "G";
			case FFX:
				return "FFX";
			case FFY:
				return "FFY";
			case MUXCY_F:
				return "MUXCY_F";
			case MUXCY_G:
				return "MUXCY_G";
			case XORCY_F:
				return "XORCY_F";
			case XORCY_G:
				return "XORCY_G";
			case MULT_AND_F:
				return "MULT_AND_F";
			case MULT_AND_G:
				return "MULT_AND_G";
			case MUXF5:
				return "MUXF5";
			case MUXF6:
				return "MUXF6";
			default:
				break;
		}
		// Ids outside the table give null rather than a placeholder string.
		return null;
	}
}
