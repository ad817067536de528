package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class BitVectorValueBase.
 */
public class BitVectorValueBase extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new bit vector value base.
	 * 
	 * @param n0 the n0
	 */
	public BitVectorValueBase(NodeChoice n0) {
		// f0 holds whichever alternative matched. It is kept as given, without checks.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
