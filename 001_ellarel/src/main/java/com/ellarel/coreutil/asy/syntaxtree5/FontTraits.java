package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class FontTraits.
 */
public class FontTraits extends Node {

	/** The f0. */
	public NodeListOptional f0;

	/**
	 * Instantiates a new font traits.
	 * 
	 * @param n0 the n0
	 */
	public FontTraits(NodeListOptional n0) {
		// The optional list may hold zero entries, so visitors should expect an empty list rather
		// than null.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the FontTraits overload; an empty f0 still reaches the visitor through this call.
		v.visit(this);
	}

}
