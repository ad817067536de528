package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class FloatUpperBounds.
 */
public class FloatUpperBounds extends Node {

	/** The f0. */
	public NodeToken f0;

	/**
	 * Instantiates a new float upper bounds.
	 * 
	 * @param n0 the n0
	 */
	public FloatUpperBounds(NodeToken n0) {
		// Keeps the single token as given; any parsing of its text is left to visitors.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the visitor overload for FloatUpperBounds; the node never reads its token
		// itself.
		v.visit(this);
	}

}
