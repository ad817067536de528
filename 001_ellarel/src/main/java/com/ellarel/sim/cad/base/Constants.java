package com.ellarel.sim.cad.base;

/**
 * Collection of constants.
 * Property - geometry.
 *
 */
public abstract class Constants {

	/** Undefined */
	public static final int UNDEFINED = -1;

	/** Site alignment of LEFT. */
	public static final int LEFT = 0;
	/** Site alignment of RIGHT. */
	public static final int RIGHT = 1;
	/** Site alignment of TOP. */
	public static final int TOP = 2;
	/** Site alignment of BOTTOM. */
	public static final int BOTTOM = 3;

	/** Direction starting from the left. */
	public static final int FROM_LEFT = 4;
	/** Direction starting from the right. */
	public static final int FROM_RIGHT = 5;
	/** Direction starting from the top. */
	public static final int FROM_TOP = 6;
	/** Direction starting from the bottom. */
	public static final int FROM_BOTTOM = 7;

	/** Site alignment of anywhere. */
	public static final int ANY = 8;

	/** Site composition of row. */
	public static final int ROW = 9;
	/** HORIZONTAL. */
	public static final int HORIZONTAL = 9;
	/** Site composition of column. */
	public static final int COLUMN = 10;
	/** COL. */
	public static final int COL = 10;
	/** VERTICAL. */
	public static final int VERTICAL = 10;

	/** Int value for a rotation of 90 degrees. */
	public static final int DEG_90 = 90;
	/** Int value for a rotation of 180 degrees. */
	public static final int DEG_180 = 180;
	/** Int value for a rotation of 270 degrees. */
	public static final int DEG_270 = 270;

	/**
	 * 0x7fff is 32767, the largest signed 16-bit value, and it is the inclusive upper bound used
	 * by isDistance and isIndex.
	 */
	public static final int MAX_SHORT = 0x7fff;

	/**
	 * These negative codes differ from UNDEFINED (-1) and from each other, and none of them can
	 * clash with a valid id, since valid ids are never negative.
	 */
	public static final int MULTIPLE_HUSETS_SIZE = -2;
	public static final int PLDIRS_NOT_EVALUATED = -3;
	public static final int NOT_VALID_RLOCS = -4;
	public static final int NEVER_USES_RLOCS = -5;
	
	/**
	 * Returns true for every value from UNPROTECTED (0) through CLB (4), so the protection codes
	 * below must stay contiguous.
	 */
	public static boolean isProtection(int p){
		return (p >= 0 && p <= CLB) ? true : false;
	}
	
	/**
	 * The levels are numbered from finest to coarsest, and granularityLessThanOrEqual depends on
	 * this numeric order.
	 */
	public static final int UNPROTECTED = 0;
	public static final int BEL = 1;
	public static final int LE = 2;
	public static final int SLICE = 3;
	public static final int CLB = 4;
	
	/** Returns true if the first granularity is at the same precision or finer than the second granularity .
	 *
	 * The current granularity heirarchy is defined by the following scale:
	 * default > bel > le > slice > clb
	 *
	 * @param granularity1 the first granularity.
	 * @param granularity2 the second granularity.
	 *
	 * @return if the first granularity is at the same precision or finer than the second granularity.
	 */
	public static boolean granularityLessThanOrEqual(int granularity1, int granularity2) {
		// This is a plain numeric comparison with no validity check; for example, BEL (1) against
		// SLICE (3) gives true.
		return granularity1 <= granularity2;
	}

	/** Returns the string equivalent of the axis id.
	 *  If the id is invalid then a string name with a value of "UNDEFINED" is returned.
	 *
	 * @param axis the axis id.
	 *
	 * @return the string equivalent.
	 */
	public static String axis(int axis) {
		// HORIZONTAL has the same value as ROW (9), and VERTICAL the same as COLUMN and COL (10).
		// So axis and orientation ids are interchangeable, and a separate case for ROW here would
		// not compile as a duplicate label.
		switch (axis) {
			case HORIZONTAL:
				return "HORIZONTAL";
			case VERTICAL:
				return "VERTICAL";
			default:
				return "UNDEFINED";
		}
	}

	/** Returns the string equivalent of the direction id.
	 *  If the id is invalid then a string name with a value of "UNDEFINED" is returned.
	 *
	 * @param direction the direction id.
	 *
	 * @return the string equivalent.
	 */
	public static String direction(int direction) {
		// Direction ids are the side ids; the FROM_* codes are named by fromDirection instead.
		return side(direction);
	}

	/**
	 * Names the FROM_* codes 4 to 7; every other value gives "UNDEFINED".
	 */
	public static String fromDirection(int direction) {
		switch (direction) {
			case FROM_LEFT:
				return "FROM_LEFT";
			case FROM_RIGHT:
				return "FROM_RIGHT";
			case FROM_TOP:
				return "FROM_TOP";
			case FROM_BOTTOM:
				return "FROM_BOTTOM";
			default:
				return "UNDEFINED";
		}
	}

	/** Returns the string equivalent of the orientation id.
	 *  If the id is invalid then a string name with a value of "UNDEFINED" is returned.
	 *
	 * @param orientation the orientation id.
	 *
	 * @return the string equivalent.
	 */
	public static String orientation(int orientation) {
		switch (orientation) {
			case ROW:
				return "ROW";
			case COLUMN:
				return "COLUMN";
			default:
				return "UNDEFINED";
		}
	}

	/** Returns the string equivalent of the side id.
	 *  If the id is invalid then a string name with a value of "UNDEFINED"  is returned.
	 *
	 * @param side the side id.
	 *
	 * @return the string equivalent.
	 */
	public static String side(int side) {
		// ANY has a name here, although isSide does not accept it.
		switch (side) {
			case LEFT:
				return "LEFT";
			case RIGHT:
				return "RIGHT";
			case TOP:
				return "TOP";
			case BOTTOM:
				return "BOTTOM";
			case ANY:
				return "ANY";
			default:
				return "UNDEFINED";
		}
	}

	//
	// LEGAL VALUES
	//

	/** Returns true if the specified alignment is one of the legal alignment id's.
	 *
	 * @param alignment the alignment id to test.
	 *
	 * @return true if the specified alignment is one of the legal alignment id's.
	 */
	public static boolean isAlignment(int alignment) {
		// Column alignments are LEFT and RIGHT, and row alignments are TOP and BOTTOM; ANY passes
		// neither test.
		return isColAlignment(alignment) || isRowAlignment(alignment);
	}

	/** Returns true if the specified alignment is one of the legal column alignment id's.
	 *
	 * @param alignment the alignment id to test.
	 *
	 * @return true if the specified alignment is one of the legal column alignment id's.
	 */
	public static boolean isColAlignment(int alignment) {
		return (alignment == LEFT) || (alignment == RIGHT);
	}

	/** Returns true if the specified alignment is one of the legal row alignment id's.
	 *
	 * @param alignment the alignment id to test.
	 *
	 * @return true if the specified alignment is one of the legal row alignment id's.
	 */
	public static boolean isRowAlignment(int alignment) {
		return (alignment == TOP) || (alignment == BOTTOM);
	}

    /** Returns true if the specified direction is one of the legal row direction id's.
	 *
	 * @param direction the direction id to test.
	 *
	 * @return true if the specified direction is one of the legal row direction id's.
	 */
	public static boolean isRowDirection(int direction) {
		return (direction == FROM_LEFT) || (direction == FROM_RIGHT);
	}

	public static boolean isColDirection(int direction) {
		return (direction == FROM_TOP) || (direction == FROM_BOTTOM);
	}


	/** Returns true if the specified axis is one of the legal axis id's.
	 *
	 * @param axis the id to test.
	 *
	 * @return true if the specified axis is one of the legal axis id's.
	 */
	public static boolean isAxis(int axis) {
		return	(axis == ROW || axis == COLUMN);
	}

	/** Returns true if the specified direction is one of the legal direction id's.
	 *
	 * @param direction the id to test.
	 *
	 * @return true if the specified direction is one of the legal direction id's.
	 */
	public static boolean isDirection(int direction) {
		return isSide(direction);
	}

    /** Returns true if the specified direction is one of the legal fromDirection id's.
	 *
	 * @param alignment the id to test.
	 *
	 * @return true if the specified fromDirection is one of the valid fromDirection id's.
	 */
	public static boolean isFromDirection(int alignment) {
		return (alignment == FROM_LEFT) || (alignment == FROM_RIGHT) ||
			   (alignment == FROM_TOP) || (alignment == FROM_BOTTOM);
	}

	/** Returns true if the specified granularity is one of the legal granularity id's.
	 *
	 * @param granularity the id to test.
	 *
	 * @return true if the specified granularity is one of the legal granularity id's.
	 */
	public static boolean isGranularity(byte granularity) {
		// True only for BEL through CLB, so UNPROTECTED (0) is rejected here, although
		// isProtection accepts it.
		return !((granularity != BEL) &&
				 (granularity != LE) &&
				 (granularity != SLICE) &&
				 (granularity != CLB));
	}

	/** Returns true if the specified granularity can be used to create horizontal designs.
	 *  Returns false otherwise.
	 *
	 * @param granularity the id to test.
	 *
	 * @return true if the specified granularity is a horizontal granularity.
	 */
	public static boolean isHorizontalGranularityAlignment(byte granularity) {
		// Compares the byte against the alignment codes LEFT, RIGHT and ANY, not against
		// granularity codes.
		return (granularity == LEFT || granularity == RIGHT || granularity == ANY);
	}

	/** Returns true if the specified granularity can be used to create vertical designs.
	 *  Returns false otherwise.
	 *
	 * @param granularity the id to test.
	 *
	 * @return true if the specified granularity is a vertical granularity.
	 */
	public static boolean isVerticalGranularityAlignment(byte granularity) {
		// Accepts TOP, BOTTOM and ANY, so ANY counts as both horizontal and vertical.
		return (granularity == TOP || granularity == BOTTOM || granularity == ANY);
	}

	/** Returns true if the specified orientation is one of the legal orientation id's.
	 *
	 * @param orientation the id to test.
	 *
	 * @return true if the specified orientation is one of the legal orientation id's.
	 */
	public static boolean isOrientation(int orientation) {
		return	(orientation == ROW || orientation == COLUMN);
	}

	/** Returns true if the specified rotation is one of the legal rotation id's.
	 *
	 * @param rotation the id to test.
	 *
	 * @return true if the specified rotation is one of the legal rotation id's.
	 */
	public static boolean isRotation(int rotation) {
		return	(rotation == DEG_90 || rotation == DEG_180 || rotation == DEG_270);
	}

	/** Returns true if the specified side is one of the legal side id's.
	 *
	 * @param side the id to test.
	 *
	 * @return true if the specified side is one of the legal side id's.
	 */
	public static boolean isSide(int side) {
		return (side == LEFT) || (side == RIGHT) || (side == TOP) || (side == BOTTOM);
    }

	//
	// UNDEFINED VALUES
	//

	/** Returns true if the specified id is defined.
	 *
	 * @param id the id to test.
	 *
	 * @return true if the specified id is defined.
	 */
	public static boolean isDefined(int id) {
		// Only -1 counts as undefined; the other negative codes, such as MULTIPLE_HUSETS_SIZE
		// (-2), count as defined.
		return (id != UNDEFINED);
	}

	/** Returns true if the specified id is undefined.
	 *
	 * @param id the id to test.
	 *
	 * @return true if the specified id is undefined.
	 */
	public static boolean isUndefined(int id) {
		return (id == UNDEFINED);
	}

	//
	// THRESHOLDS
	//

	/** Returns true if the specified distance is within bounds.
	 * @param distance the distance to test.
	 * @return true if the distance is within bounds.
	 */
	public static boolean isDistance(int distance) {
		// The range 0 to 32767 is inclusive at both ends.
		return (distance >= 0 && distance <= MAX_SHORT);
	}

	/** Returns true if the specified row or column index is within bounds.
	 * @param index the index to test.
	 * @return true if the index is within bounds.
	 */
	public static boolean isIndex(int index) {
		return (index >= 0 && index <= MAX_SHORT);
	}

}
