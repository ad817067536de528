/*
 * Gives every placement site in a tile of four slices (S0..S3) a fixed integer code, and converts
 * and classifies those codes. Codes 0..47 are constrained sites, twelve per slice; 48..67 are
 * generic primitives placed in a slice, five per slice; 68..72 are tile-wide generic primitives;
 * 73..79 are the MUXF, block memory and multiplier sites; -1 means no site. fromString and
 * fromSiteResourceInterface translate names and external resource codes into this numbering and
 * toString turns codes back into names. The is* methods and siteInWhichSlice test codes against
 * its ranges, and the two option methods turn a per-slice generic primitive into its two
 * constrained alternatives. Everything is static and stateless, so calls need no particular order.
 */
package com.ellarel.sim.info;

import com.ellarel.coreutil.exception.InvalidUsage;

/**
 * The numbering is laid out so that range tests work. Slice n owns codes 12*n to 12*n+11 in the
 * order F, G, FFX, FFY, MUXCY_F, MUXCY_G, XORCY_F, XORCY_G, MULT_AND_F, MULT_AND_G, MUXF5, and
 * then MUXF6 in S0 and S1, MUXF7 in S2 or MUXF8 in S3. Slice n's generic primitives start at 48 +
 * 5*n. siteInWhichSlice and isSiteUnconstrained rely on these boundaries, and fromString repeats
 * the values as literals, so any renumbering must update all three.
 */
public abstract class Virtex2TileSites {

	// S0 resources
	public static final int S0_F = 0;
	public static final int S0_G = 1;
	public static final int S0_FFX = 2;
	public static final int S0_FFY = 3;
	public static final int S0_MUXCY_F = 4;
	public static final int S0_MUXCY_G = 5;
	public static final int S0_XORCY_F = 6;
	public static final int S0_XORCY_G = 7;
	public static final int S0_MULT_AND_F = 8;
	public static final int S0_MULT_AND_G = 9;
	public static final int S0_MUXF5 = 10;
	public static final int S0_MUXF6 = 11;

	// S1 resources
	public static final int S1_F = 12;
	public static final int S1_G = 13;
	public static final int S1_FFX = 14;
	public static final int S1_FFY = 15;
	public static final int S1_MUXCY_F = 16;
	public static final int S1_MUXCY_G = 17;
	public static final int S1_XORCY_F = 18;
	public static final int S1_XORCY_G = 19;
	public static final int S1_MULT_AND_F = 20;
	public static final int S1_MULT_AND_G = 21;
	public static final int S1_MUXF5 = 22;
	public static final int S1_MUXF6 = 23;

	// S2 resources
	public static final int S2_F = 24;
	public static final int S2_G = 25;
	public static final int S2_FFX = 26;
	public static final int S2_FFY = 27;
	public static final int S2_MUXCY_F = 28;
	public static final int S2_MUXCY_G = 29;
	public static final int S2_XORCY_F = 30;
	public static final int S2_XORCY_G = 31;
	public static final int S2_MULT_AND_F = 32;
	public static final int S2_MULT_AND_G = 33;
	public static final int S2_MUXF5 = 34;
	public static final int S2_MUXF7 = 35;

	// S3 resources
	public static final int S3_F = 36;
	public static final int S3_G = 37;
	public static final int S3_FFX = 38;
	public static final int S3_FFY = 39;
	public static final int S3_MUXCY_F = 40;
	public static final int S3_MUXCY_G = 41;
	public static final int S3_XORCY_F = 42;
	public static final int S3_XORCY_G = 43;
	public static final int S3_MULT_AND_F = 44;
	public static final int S3_MULT_AND_G = 45;
	public static final int S3_MUXF5 = 46;
	public static final int S3_MUXF8 = 47;

	// S0 primitives
	public static final int S0_LUT4 = 48;
	public static final int S0_FF = 49;
	public static final int S0_MUXCY = 50;
	public static final int S0_XORCY = 51;
	public static final int S0_MULT_AND = 52;
	// S1 primitives
	public static final int S1_LUT4 = 53;
	public static final int S1_FF = 54;
	public static final int S1_MUXCY = 55;
	public static final int S1_XORCY = 56;
	public static final int S1_MULT_AND = 57;
	// S2 primitives
	public static final int S2_LUT4 = 58;
	public static final int S2_FF = 59;
	public static final int S2_MUXCY = 60;
	public static final int S2_XORCY = 61;
	public static final int S2_MULT_AND = 62;
	// S3 primitives
	public static final int S3_LUT4 = 63;
	public static final int S3_FF = 64;
	public static final int S3_MUXCY = 65;
	public static final int S3_XORCY = 66;
	public static final int S3_MULT_AND = 67;

	// tile instantiated sites
	public static final int LUT4 = 68;
	public static final int FF = 69;
	public static final int MUXCY = 70;
	public static final int XORCY = 71;
	public static final int MULT_AND = 72;

	// other sites
	public static final int MUXF5 = 73;
	public static final int MUXF6 = 74;
	public static final int MUXF7 = 75;
	public static final int MUXF8 = 76;
	public static final int RAMB4 = 77;
	public static final int RAMB16 = 78;
	public static final int MULT18X18 = 79;

	/**
	 * Number of slice resource sites (S0 .. S3) in a tile
	 */
	public static final int NUM_SITES = 48;

	/**
	 * Also means "no slice" for genericLUTInGivenSlice and fromSiteResourceInterface, and is the
	 * not-found result of fromString; isSite and isSiteUnconstrained both accept it.
	 */
	public static final int INVALID_SITE = -1;

	/**
	 * Total number of sites including primitive sites
	 */
	private static final int NUM_TILE_SITES = 80;

	/**
	 * Matching ignores case through toUpperCase, and null or unknown names give INVALID_SITE. The
	 * first two characters pick a per-slice branch, so S2_MUXF6 lands in the S2 branch, matches
	 * nothing there and returns INVALID_SITE. Primitive codes are written as NUM_SITES plus an
	 * offset: "s1_ff" becomes S1_FF and yields 48 + 6 = 54, the value of the S1_FF constant.
	 */
	public static int fromString(String site) {
		if(site == null)
			return INVALID_SITE;

		int returnValue = INVALID_SITE;

		String upperSite = site.toUpperCase();
		// Within a branch each test uses exact equals, so the order of the tests does not change
		// the result.
		if (upperSite.startsWith("S0")) {
			if (upperSite.equals("S0_LUT4"))
				returnValue = NUM_SITES;
			else if (upperSite.equals("S0_F"))
				returnValue = 0;
			else if (upperSite.equals("S0_G"))
				returnValue = 1;
			else if (upperSite.equals("S0_FF"))
				returnValue = NUM_SITES + 1;
			else if (upperSite.equals("S0_FFX"))
				returnValue = 2;
			else if (upperSite.equals("S0_FFY"))
				returnValue = 3;
			else if (upperSite.equals("S0_MUXCY"))
				returnValue = NUM_SITES + 2;
			else if (upperSite.equals("S0_MUXCY_F"))
				returnValue = 4;
			else if (upperSite.equals("S0_MUXCY_G"))
				returnValue = 5;
			else if (upperSite.equals("S0_XORCY"))
				returnValue = NUM_SITES + 3;
			else if (upperSite.equals("S0_XORCY_F"))
				returnValue = 6;
			else if (upperSite.equals("S0_XORCY_G"))
				returnValue = 7;
			else if (upperSite.equals("S0_MULT_AND"))
				returnValue = NUM_SITES + 4;
			else if (upperSite.equals("S0_MULT_AND_F"))
				returnValue = 8;
			else if (upperSite.equals("S0_MULT_AND_G"))
				returnValue = 9;
			else if (upperSite.equals("S0_MUXF5"))
				returnValue = 10;
			else if (upperSite.equals("S0_MUXF6"))
				returnValue = 11;
		} else if (upperSite.startsWith("S1")) {
			if (upperSite.equals("S1_LUT4"))
				returnValue = NUM_SITES + 5;
			else if (upperSite.equals("S1_F"))
				returnValue = 12;
			else if (upperSite.equals("S1_G"))
				returnValue = 13;
			else if (upperSite.equals("S1_FF"))
				returnValue = NUM_SITES + 6;
			else if (upperSite.equals("S1_FFX"))
				returnValue = 14;
			else if (upperSite.equals("S1_FFY"))
				returnValue = 15;
			else if (upperSite.equals("S1_MUXCY"))
				returnValue = NUM_SITES + 7;
			else if (upperSite.equals("S1_MUXCY_F"))
				returnValue = 16;
			else if (upperSite.equals("S1_MUXCY_G"))
				returnValue = 17;
			else if (upperSite.equals("S1_XORCY"))
				returnValue = NUM_SITES + 8;
			else if (upperSite.equals("S1_XORCY_F"))
				returnValue = 18;
			else if (upperSite.equals("S1_XORCY_G"))
				returnValue = 19;
			else if (upperSite.equals("S1_MULT_AND"))
				returnValue = NUM_SITES + 9;
			else if (upperSite.equals("S1_MULT_AND_F"))
				returnValue = 20;
			else if (upperSite.equals("S1_MULT_AND_G"))
				returnValue = 21;
			else if (upperSite.equals("S1_MUXF5"))
				returnValue = 22;
			else if (upperSite.equals("S1_MUXF6"))
				returnValue = 23;
		} else if (upperSite.startsWith("S2")) {
			if (upperSite.equals("S2_LUT4"))
				returnValue = NUM_SITES + 10;
			else if (upperSite.equals("S2_F"))
				returnValue = 24;
			else if (upperSite.equals("S2_G"))
				returnValue = 25;
			else if (upperSite.equals("S2_FF"))
				returnValue = NUM_SITES + 11;
			else if (upperSite.equals("S2_FFX"))
				returnValue = 26;
			else if (upperSite.equals("S2_FFY"))
				returnValue = 27;
			else if (upperSite.equals("S2_MUXCY"))
				returnValue = NUM_SITES + 12;
			else if (upperSite.equals("S2_MUXCY_F"))
				returnValue = 28;
			else if (upperSite.equals("S2_MUXCY_G"))
				returnValue = 29;
			else if (upperSite.equals("S2_XORCY"))
				returnValue = NUM_SITES + 13;
			else if (upperSite.equals("S2_XORCY_F"))
				returnValue = 30;
			else if (upperSite.equals("S2_XORCY_G"))
				returnValue = 31;
			else if (upperSite.equals("S2_MULT_AND"))
				returnValue = NUM_SITES + 14;
			else if (upperSite.equals("S2_MULT_AND_F"))
				returnValue = 32;
			else if (upperSite.equals("S2_MULT_AND_G"))
				returnValue = 33;
			else if (upperSite.equals("S2_MUXF5"))
				returnValue = 34;
			else if (upperSite.equals("S2_MUXF7"))
				returnValue = 35;
		} else if (upperSite.startsWith("S3")) {
			if (upperSite.equals("S3_LUT4"))
				returnValue = NUM_SITES + 15;
			else if (upperSite.equals("S3_F"))
				returnValue = 36;
			else if (upperSite.equals("S3_G"))
				returnValue = 37;
			else if (upperSite.equals("S3_FF"))
				returnValue = NUM_SITES + 16;
			else if (upperSite.equals("S3_FFX"))
				returnValue = 38;
			else if (upperSite.equals("S3_FFY"))
				returnValue = 39;
			else if (upperSite.equals("S3_MUXCY"))
				returnValue = NUM_SITES + 17;
			else if (upperSite.equals("S3_MUXCY_F"))
				returnValue = 40;
			else if (upperSite.equals("S3_MUXCY_G"))
				returnValue = 41;
			else if (upperSite.equals("S3_XORCY"))
				returnValue = NUM_SITES + 18;
			else if (upperSite.equals("S3_XORCY_F"))
				returnValue = 42;
			else if (upperSite.equals("S3_XORCY_G"))
				returnValue = 43;
			else if (upperSite.equals("S3_MULT_AND"))
				returnValue = NUM_SITES + 19;
			else if (upperSite.equals("S3_MULT_AND_F"))
				returnValue = 44;
			else if (upperSite.equals("S3_MULT_AND_G"))
				returnValue = 45;
			else if (upperSite.equals("S3_MUXF5"))
				returnValue = 46;
			else if (upperSite.equals("S3_MUXF8"))
				returnValue = 47;
		} else {
			// Names without a slice prefix resolve to the tile-wide primitives and other sites,
			// e.g. MUXF7 gives 48 + 27 = 75.
			if (upperSite.equals("LUT4"))
				returnValue = NUM_SITES + 20;
			else if (upperSite.equals("FF"))
				returnValue = NUM_SITES + 21;
			else if (upperSite.equals("MUXCY"))
				returnValue = NUM_SITES + 22;
			else if (upperSite.equals("XORCY"))
				returnValue = NUM_SITES + 23;
			else if (upperSite.equals("MULT_AND"))
				returnValue = NUM_SITES + 24;
			else if (upperSite.equals("MUXF5"))
				returnValue = NUM_SITES + 25;
			else if (upperSite.equals("MUXF6"))
				returnValue = NUM_SITES + 26;
			else if (upperSite.equals("MUXF7"))
				returnValue = NUM_SITES + 27;
			else if (upperSite.equals("MUXF8"))
				returnValue = NUM_SITES + 28;
			else if (upperSite.equals("RAMB4"))
				returnValue = NUM_SITES + 29;
			else if (upperSite.equals("RAMB16"))
				returnValue = NUM_SITES + 30;
			else if (upperSite.equals("MULT18X18"))
				returnValue = NUM_SITES + 31;
		}

		return returnValue;
	}

	/**
	 * @return true for INVALID_SITE and site0 .. site79
	 */
	public static boolean isSite(int site) {
		// Only a range check: any code from INVALID_SITE through 79 passes. Because of this, the
		// classifying methods below accept -1 and return false for it instead of throwing.
		return ((site >= -1) && (site < NUM_TILE_SITES));
	}

	/**
	 * @return true only for INVALID_SITE and site48 .. site79
	 */
	public static boolean isSiteUnconstrained(int site) {
		boolean returnValue = false;

		// Per-slice primitives, tile-wide primitives and other sites (48..79) count as
		// unconstrained: 54 (S1_FF) gives true, 14 (S1_FFX) gives false. Values outside -1..79
		// give false without throwing.
		if (site == INVALID_SITE)
			returnValue = true;
		else if ((site >= NUM_SITES) && (site < NUM_TILE_SITES))
			returnValue = true;

		return returnValue;
	}

	/**
	 * True for LUT type sites, false for all others.
	 */
	public static boolean isSiteALUT(int site) {
		// Codes outside -1..79 throw InvalidUsage; -1 passes this check and ends up false.
		if (!isSite(site))
			throw new InvalidUsage("Invalid site (" + site + ")");

		boolean returnValue = false;

		// The LUT set is the F and G sites of each slice, each per-slice LUT4 and the tile-wide
		// LUT4, thirteen codes in all.
		switch (site) {
		case S0_F:
		case S0_G:
		case S0_LUT4:
		case S1_F:
		case S1_G:
		case S1_LUT4:
		case S2_F:
		case S2_G:
		case S2_LUT4:
		case S3_F:
		case S3_G:
		case S3_LUT4:
		case LUT4:
			returnValue = true;
			break;
		}

		return returnValue;
	}
	
	/**
	 * True for register type sites, false for all others.
	 */
	public static boolean isSiteAReg(int site) {
		// Uses the same range check and exception as isSiteALUT.
		if (!isSite(site))
			throw new InvalidUsage("Invalid site (" + site + ")");

		boolean returnValue = false;

		// The register set is FFX and FFY in each slice, each per-slice FF and the tile-wide FF,
		// again thirteen codes.
		switch (site) {
		case S0_FFX:
		case S0_FFY:
		case S0_FF:
		case S1_FFX:
		case S1_FFY:
		case S1_FF:
		case S2_FFX:
		case S2_FFY:
		case S2_FF:
		case S3_FFX:
		case S3_FFY:
		case S3_FF:
		case FF:
		returnValue = true;
			break;
		}

		return returnValue;
	}

	/**
	 * True for block memory sites, false for all others.
	 */
	public static boolean isSiteABlockMemory(int site) {
		if (!isSite(site))
			throw new InvalidUsage("Invalid site (" + site + ")");

		boolean returnValue = false;

		// Only codes 77 and 78 qualify; no per-slice site ever does.
		if ((site == RAMB4) || (site == RAMB16))
			returnValue = true;

		return returnValue;
	}

	/**
	 * True for the dedicated multiplier site, false for all others.
	 */
	public static boolean isDedicatedMultiplier(int site) {
		// The range check runs first, so a code above 79 throws instead of simply returning false.
		if (!isSite(site))
			throw new InvalidUsage("Invalid site (" + site + ")");

		boolean returnValue = false;

		if (site == MULT18X18)
			returnValue = true;

		return returnValue;
	}

	/**
	 * Maps a slice index to a generic LUT4 code: 48 + 5*slice for slices 0..3 (slice 2 gives 58),
	 * and LUT4 (68) for the no-slice value INVALID_SITE.
	 */
	public static int genericLUTInGivenSlice(int slice) {
		if (slice == INVALID_SITE)
			return LUT4;
		else if (slice == 0)
			return S0_LUT4;
		else if (slice == 1)
			return S1_LUT4;
		else if (slice == 2)
			return S2_LUT4;
		else if (slice == 3)
			return S3_LUT4;

		// Any other index, such as 4 or -2, returns INVALID_SITE instead of throwing, so callers
		// must check the result.
		return INVALID_SITE;
	}

	/**
	 * Finds the slice from the range boundaries of the layout rather than from a table.
	 * Constrained codes split into four runs of NUM_SITES / 4 = 12 each, and generic primitives
	 * split into runs bounded by the next slice's LUT4 code.
	 */
	public static int siteInWhichSlice(int site) {
		int returnValue = INVALID_SITE;
		// Worked cases: 40 (S3_MUXCY_F) stops at site < 48 and gives 3; 60 (S2_MUXCY) passes the
		// 48 and 58 tests and stops at site < 63, giving 2. Codes 68 and above, including
		// out-of-range values, fail every test and keep INVALID_SITE.
		if (site < 0)
			returnValue = -1;
		else if (site < (NUM_SITES / 4))
			returnValue = 0;
		else if (site < (NUM_SITES / 4) * 2)
			returnValue = 1;
		else if (site < (NUM_SITES / 4) * 3)
			returnValue = 2;
		else if (site < NUM_SITES)
			returnValue = 3;
		else if (site < S1_LUT4)
			returnValue = 0;
		else if (site < S2_LUT4)
			returnValue = 1;
		else if (site < S3_LUT4)
			returnValue = 2;
		else if (site < LUT4)
			returnValue = 3;
		return returnValue;
	}

	/**
	 * only unconstrained sites have an option one.
	 */
	public static int optionOneForUnconstrainedSite(int site) {
		// LUT4 maps to G, FF maps to FFY, and MUXCY, XORCY and MULT_AND map to their _G site, all
		// within the same slice; e.g. S2_FF (59) gives S2_FFY (27).
		int optionOne = site;
		switch (site) {
		case S0_LUT4:
			optionOne = S0_G;
			break;
		case S0_FF:
			optionOne = S0_FFY;
			break;
		case S0_MUXCY:
			optionOne = S0_MUXCY_G;
			break;
		case S0_XORCY:
			optionOne = S0_XORCY_G;
			break;
		case S0_MULT_AND:
			optionOne = S0_MULT_AND_G;
			break;
		case S1_LUT4:
			optionOne = S1_G;
			break;
		case S1_FF:
			optionOne = S1_FFY;
			break;
		case S1_MUXCY:
			optionOne = S1_MUXCY_G;
			break;
		case S1_XORCY:
			optionOne = S1_XORCY_G;
			break;
		case S1_MULT_AND:
			optionOne = S1_MULT_AND_G;
			break;
		case S2_LUT4:
			optionOne = S2_G;
			break;
		case S2_FF:
			optionOne = S2_FFY;
			break;
		case S2_MUXCY:
			optionOne = S2_MUXCY_G;
			break;
		case S2_XORCY:
			optionOne = S2_XORCY_G;
			break;
		case S2_MULT_AND:
			optionOne = S2_MULT_AND_G;
			break;
		case S3_LUT4:
			optionOne = S3_G;
			break;
		case S3_FF:
			optionOne = S3_FFY;
			break;
		case S3_MUXCY:
			optionOne = S3_MUXCY_G;
			break;
		case S3_XORCY:
			optionOne = S3_XORCY_G;
			break;
		case S3_MULT_AND:
			optionOne = S3_MULT_AND_G;
			break;
		}
		// An unchanged value means no case matched. That test works because every result lies in
		// 0..47 while every case input lies in 48..67. Tile-wide primitives, other sites,
		// constrained sites and INVALID_SITE all throw here, even though isSiteUnconstrained
		// accepts 68..79. For a code that toString does not name, the message shows "null".
		if (optionOne == site)
			throw new InvalidUsage("optionOneForUnconstrainedSite error for " + toString(site));
		return optionOne;
	}

	/**
	 * only unconstrained sites have an option two.
	 */
	public static int optionTwoForUnconstrainedSite(int site) {
		// Counterpart of optionOneForUnconstrainedSite that picks the F-side or X-side site
		// instead, e.g. S0_LUT4 (48) gives S0_F (0) and S3_MULT_AND (67) gives S3_MULT_AND_F (44).
		// It accepts and rejects exactly the same inputs.
		int optionTwo = site;
		switch (site) {
		case S0_LUT4:
			optionTwo = S0_F;
			break;
		case S0_FF:
			optionTwo = S0_FFX;
			break;
		case S0_MUXCY:
			optionTwo = S0_MUXCY_F;
			break;
		case S0_XORCY:
			optionTwo = S0_XORCY_F;
			break;
		case S0_MULT_AND:
			optionTwo = S0_MULT_AND_F;
			break;
		case S1_LUT4:
			optionTwo = S1_F;
			break;
		case S1_FF:
			optionTwo = S1_FFX;
			break;
		case S1_MUXCY:
			optionTwo = S1_MUXCY_F;
			break;
		case S1_XORCY:
			optionTwo = S1_XORCY_F;
			break;
		case S1_MULT_AND:
			optionTwo = S1_MULT_AND_F;
			break;
		case S2_LUT4:
			optionTwo = S2_F;
			break;
		case S2_FF:
			optionTwo = S2_FFX;
			break;
		case S2_MUXCY:
			optionTwo = S2_MUXCY_F;
			break;
		case S2_XORCY:
			optionTwo = S2_XORCY_F;
			break;
		case S2_MULT_AND:
			optionTwo = S2_MULT_AND_F;
			break;
		case S3_LUT4:
			optionTwo = S3_F;
			break;
		case S3_FF:
			optionTwo = S3_FFX;
			break;
		case S3_MUXCY:
			optionTwo = S3_MUXCY_F;
			break;
		case S3_XORCY:
			optionTwo = S3_XORCY_F;
			break;
		case S3_MULT_AND:
			optionTwo = S3_MULT_AND_F;
			break;
		}
		// Uses the same no-match test: any code outside the twenty per-slice primitives throws
		// InvalidUsage.
		if (optionTwo == site)
			throw new InvalidUsage("optionTwoForUnconstrainedSite error for " + toString(site));
		return optionTwo;
	}

	/**
	 * Inverse of fromString for every named code: it returns the uppercase constant name. Codes
	 * with no case, such as INVALID_SITE or anything above 79, return null, so callers that print
	 * or compare the result must allow for null.
	 */
	public static String toString(int site) {
		String returnValue = null;
		switch (site) {
		case S0_F:
			returnValue = "S0_F";
			break;
		case S0_G:
			returnValue = "S0_G";
			break;
		case S0_FF:
			returnValue = "S0_FF";
			break;
		case S0_FFX:
			returnValue = "S0_FFX";
			break;
		case S0_FFY:
			returnValue = "S0_FFY";
			break;
		case S0_MUXCY:
			returnValue = "S0_MUXCY";
			break;
		case S0_MUXCY_F:
			returnValue = "S0_MUXCY_F";
			break;
		case S0_MUXCY_G:
			returnValue = "S0_MUXCY_G";
			break;
		case S0_XORCY:
			returnValue = "S0_XORCY";
			break;
		case S0_XORCY_F:
			returnValue = "S0_XORCY_F";
			break;
		case S0_XORCY_G:
			returnValue = "S0_XORCY_G";
			break;
		case S0_MUXF5:
			returnValue = "S0_MUXF5";
			break;
		case S0_MUXF6:
			returnValue = "S0_MUXF6";
			break;
		case S0_MULT_AND:
			returnValue = "S0_MULT_AND";
			break;
		case S0_MULT_AND_F:
			returnValue = "S0_MULT_AND_F";
			break;
		case S0_MULT_AND_G:
			returnValue = "S0_MULT_AND_G";
			break;
		case S0_LUT4:
			returnValue = "S0_LUT4";
			break;
		case S1_F:
			returnValue = "S1_F";
			break;
		case S1_G:
			returnValue = "S1_G";
			break;
		case S1_LUT4:
			returnValue = "S1_LUT4";
			break;
		case S1_FF:
			returnValue = "S1_FF";
			break;
		case S1_FFX:
			returnValue = "S1_FFX";
			break;
		case S1_FFY:
			returnValue = "S1_FFY";
			break;
		case S1_MUXCY:
			returnValue = "S1_MUXCY";
			break;
		case S1_MUXCY_F:
			returnValue = "S1_MUXCY_F";
			break;
		case S1_MUXCY_G:
			returnValue = "S1_MUXCY_G";
			break;
		case S1_XORCY:
			returnValue = "S1_XORCY";
			break;
		case S1_XORCY_F:
			returnValue = "S1_XORCY_F";
			break;
		case S1_XORCY_G:
			returnValue = "S1_XORCY_G";
			break;
		case S1_MUXF5:
			returnValue = "S1_MUXF5";
			break;
		case S1_MUXF6:
			returnValue = "S1_MUXF6";
			break;
		case S1_MULT_AND:
			returnValue = "S1_MULT_AND";
			break;
		case S1_MULT_AND_F:
			returnValue = "S1_MULT_AND_F";
			break;
		case S1_MULT_AND_G:
			returnValue = "S1_MULT_AND_G";
			break;
		case S2_F:
			returnValue = "S2_F";
			break;
		case S2_G:
			returnValue = "S2_G";
			break;
		case S2_LUT4:
			returnValue = "S2_LUT4";
			break;
		case S2_FF:
			returnValue = "S2_FF";
			break;
		case S2_FFX:
			returnValue = "S2_FFX";
			break;
		case S2_FFY:
			returnValue = "S2_FFY";
			break;
		case S2_MUXCY:
			returnValue = "S2_MUXCY";
			break;
		case S2_MUXCY_F:
			returnValue = "S2_MUXCY_F";
			break;
		case S2_MUXCY_G:
			returnValue = "S2_MUXCY_G";
			break;
		case S2_XORCY:
			returnValue = "S2_XORCY";
			break;
		case S2_XORCY_F:
			returnValue = "S2_XORCY_F";
			break;
		case S2_XORCY_G:
			returnValue = "S2_XORCY_G";
			break;
		case S2_MUXF5:
			returnValue = "S2_MUXF5";
			break;
		case S2_MUXF7:
			returnValue = "S2_MUXF7";
			break;
		case S2_MULT_AND:
			returnValue = "S2_MULT_AND";
			break;
		case S2_MULT_AND_F:
			returnValue = "S2_MULT_AND_F";
			break;
		case S2_MULT_AND_G:
			returnValue = "S2_MULT_AND_G";
			break;
		case S3_F:
			returnValue = "S3_F";
			break;
		case S3_G:
			returnValue = "S3_G";
			break;
		case S3_LUT4:
			returnValue = "S3_LUT4";
			break;
		case S3_FF:
			returnValue = "S3_FF";
			break;
		case S3_FFX:
			returnValue = "S3_FFX";
			break;
		case S3_FFY:
			returnValue = "S3_FFY";
			break;
		case S3_MUXCY:
			returnValue = "S3_MUXCY";
			break;
		case S3_MUXCY_F:
			returnValue = "S3_MUXCY_F";
			break;
		case S3_MUXCY_G:
			returnValue = "S3_MUXCY_G";
			break;
		case S3_XORCY:
			returnValue = "S3_XORCY";
			break;
		case S3_XORCY_F:
			returnValue = "S3_XORCY_F";
			break;
		case S3_XORCY_G:
			returnValue = "S3_XORCY_G";
			break;
		case S3_MUXF5:
			returnValue = "S3_MUXF5";
			break;
		case S3_MUXF8:
			returnValue = "S3_MUXF8";
			break;
		case S3_MULT_AND:
			returnValue = "S3_MULT_AND";
			break;
		case S3_MULT_AND_F:
			returnValue = "S3_MULT_AND_F";
			break;
		case S3_MULT_AND_G:
			returnValue = "S3_MULT_AND_G";
			break;
		case LUT4:
			returnValue = "LUT4";
			break;
		case FF:
			returnValue = "FF";
			break;
		case MUXCY:
			returnValue = "MUXCY";
			break;
		case XORCY:
			returnValue = "XORCY";
			break;
		case MUXF5:
			returnValue = "MUXF5";
			break;
		case MUXF6:
			returnValue = "MUXF6";
			break;
		case MUXF7:
			returnValue = "MUXF7";
			break;
		case MUXF8:
			returnValue = "MUXF8";
			break;
		case MULT_AND:
			returnValue = "MULT_AND";
			break;
		case RAMB4:
			returnValue = "RAMB4";
			break;
		case RAMB16:
			returnValue = "RAMB16";
			break;
		case MULT18X18:
			returnValue = "MULT18X18";
			break;
		}
		return returnValue;
	}

	/**
	 * Maps a site resource code (as defined by SiteResourceInterface) in the
	 * given slice, or in no particular slice for INVALID_SITE, to a tile site.
	 */
	static int fromSiteResourceInterface(int siteResource, int slice) {
		// With no slice, the resource code maps to a tile-wide site. 0, 32, 1 and 2 all give LUT4;
		// 4, 5 and 6 give FF, and MUXCY, XORCY and MULT_AND follow the same pattern. Codes 16, 17,
		// 28, 29, 26, 30 and 31 give MUXF5, MUXF6, MUXF7, MUXF8, RAMB4, RAMB16 and MULT18X18.
		if (slice == INVALID_SITE) {
			switch (siteResource) {
			case 0:
			case 32:
				return LUT4;
			case 4:
				return FF;
			case 7:
				return MUXCY;
			case 10:
				return XORCY;
			case 13:
				return MULT_AND;
			case 2:
				return LUT4;
			case 6:
				return FF;
			case 9:
				return MUXCY;
			case 12:
				return XORCY;
			case 15:
				return MULT_AND;
			case 1:
				return LUT4;
			case 5:
				return FF;
			case 8:
				return MUXCY;
			case 11:
				return XORCY;
			case 14:
				return MULT_AND;
			case 16:
				return MUXF5;
			case 17:
				return MUXF6;
			case 28:
				return MUXF7;
			case 29:
				return MUXF8;
			case 26:
				return RAMB4;
			case 30:
				return RAMB16;
			case 31:
				return MULT18X18;
			}
		} else if (slice == 0) {
			// Inside a slice the same codes stay apart: 0 or 32 gives the generic primitive, 1
			// gives the F-side site and 2 the G-side site. The FF, MUXCY, XORCY and MULT_AND
			// triples split the same way, so code 6 in slice 0 gives S0_FFY (3).
			switch (siteResource) {
			case 2:
				return S0_G;
			case 6:
				return S0_FFY;
			case 9:
				return S0_MUXCY_G;
			case 12:
				return S0_XORCY_G;
			case 15:
				return S0_MULT_AND_G;
			case 1:
				return S0_F;
			case 5:
				return S0_FFX;
			case 8:
				return S0_MUXCY_F;
			case 11:
				return S0_XORCY_F;
			case 14:
				return S0_MULT_AND_F;
			case 16:
				return S0_MUXF5;
			case 17:
				return S0_MUXF6;
			case 0:
			case 32:
				return S0_LUT4;
			case 4:
				return S0_FF;
			case 7:
				return S0_MUXCY;
			case 10:
				return S0_XORCY;
			case 13:
				return S0_MULT_AND;
			}
		} else if (slice == 1) {
			// Slices 0 and 1 accept 17 for their MUXF6 site but have no case for 28 or 29.
			switch (siteResource) {
			case 2:
				return S1_G;
			case 6:
				return S1_FFY;
			case 9:
				return S1_MUXCY_G;
			case 12:
				return S1_XORCY_G;
			case 15:
				return S1_MULT_AND_G;
			case 1:
				return S1_F;
			case 5:
				return S1_FFX;
			case 8:
				return S1_MUXCY_F;
			case 11:
				return S1_XORCY_F;
			case 14:
				return S1_MULT_AND_F;
			case 16:
				return S1_MUXF5;
			case 17:
				return S1_MUXF6;
			case 0:
			case 32:
				return S1_LUT4;
			case 4:
				return S1_FF;
			case 7:
				return S1_MUXCY;
			case 10:
				return S1_XORCY;
			case 13:
				return S1_MULT_AND;
			}
		} else if (slice == 2) {
			// Slice 2 takes 28 for S2_MUXF7 and has no case for 17 or 29.
			switch (siteResource) {
			case 2:
				return S2_G;
			case 6:
				return S2_FFY;
			case 9:
				return S2_MUXCY_G;
			case 12:
				return S2_XORCY_G;
			case 15:
				return S2_MULT_AND_G;
			case 1:
				return S2_F;
			case 5:
				return S2_FFX;
			case 8:
				return S2_MUXCY_F;
			case 11:
				return S2_XORCY_F;
			case 14:
				return S2_MULT_AND_F;
			case 16:
				return S2_MUXF5;
			case 28:
				return S2_MUXF7;
			case 0:
			case 32:
				return S2_LUT4;
			case 4:
				return S2_FF;
			case 7:
				return S2_MUXCY;
			case 10:
				return S2_XORCY;
			case 13:
				return S2_MULT_AND;
			}
		} else if (slice == 3) {
			// Slice 3 takes 29 for S3_MUXF8 and has no case for 17 or 28.
			switch (siteResource) {
			case 2:
				return S3_G;
			case 6:
				return S3_FFY;
			case 9:
				return S3_MUXCY_G;
			case 12:
				return S3_XORCY_G;
			case 15:
				return S3_MULT_AND_G;
			case 1:
				return S3_F;
			case 5:
				return S3_FFX;
			case 8:
				return S3_MUXCY_F;
			case 11:
				return S3_XORCY_F;
			case 14:
				return S3_MULT_AND_F;
			case 16:
				return S3_MUXF5;
			case 29:
				return S3_MUXF8;
			case 0:
			case 32:
				return S3_LUT4;
			case 4:
				return S3_FF;
			case 7:
				return S3_MUXCY;
			case 10:
				return S3_XORCY;
			case 13:
				return S3_MULT_AND;
			}
		}

		// Reached when the slice is outside -1..3, or when the chosen switch has no case for the
		// code. This includes 26, 30 and 31 whenever slice 0..3 is given, since only the no-slice
		// branch maps RAMB4, RAMB16 and MULT18X18.
		throw new InvalidUsage("Unknown SiteResourceInterface " + siteResource + " in slice " + slice);
	}
}
