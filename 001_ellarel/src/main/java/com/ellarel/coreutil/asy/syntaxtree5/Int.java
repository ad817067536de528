package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class Int.
 */
public class Int extends Node {

	/** The f0. */
	public NodeToken f0;

	/**
	 * Instantiates a new int.
	 * 
	 * @param n0 the n0
	 */
	public Int(NodeToken n0) {
		// The number stays as token text; converting it is left to whoever reads f0.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
