package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class LineTraits.
 */
public class LineTraits extends Node {

	/** The f0. */
	public NodeList f0;

	/**
	 * Instantiates a new line traits.
	 * 
	 * @param n0 the n0
	 */
	public LineTraits(NodeList n0) {
		// Uses NodeList rather than NodeListOptional, so visitors receive a list node, never an
		// optional wrapper.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the LineTraits overload of the visitor.
		v.visit(this);
	}

}
