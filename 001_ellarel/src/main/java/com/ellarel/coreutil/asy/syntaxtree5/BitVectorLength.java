package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class BitVectorLength.
 */
public class BitVectorLength extends Node {

	/** The f0. */
	public Int f0;

	/**
	 * Instantiates a new bit vector length.
	 * 
	 * @param n0 the n0
	 */
	public BitVectorLength(Int n0) {
		// Wraps the Int node for the length. No range is enforced here.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
