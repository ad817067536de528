package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;

/**
* Base range type class. This is a non-scalar type therefore no instances of this class are expected. Derived classes add
* more specialized features
*/
public class Range {
	private int left;
	private int right;
	private boolean ascending;
	/**
	 * No check ties left and right to the direction, so an ascending range with left greater than
	 * right contains nothing.
	 */
	public Range(int left, int right, boolean ascending){
		this.left = left; this.right = right;
		this.ascending = ascending;
	}
	public final int left(){return left;}
	public final int right(){return right;}
	public final boolean ascending(){return ascending;}

	public boolean compare(int opcode, int op1){
		switch (opcode){
			// Equality with a range means membership in the range
			case HdlDataObject.Eq:
				if (ascending){
					if (op1 <= right && op1 >= left) return true;
				} else {
					if (op1 <= left  && op1 >= right) return true;
				}
				return false;
			default:
				throw new InvalidUsage("Invalid usage of " + HdlDataObject.getOpcodeName(opcode) + "(int) on a range");
		}
	}
}
