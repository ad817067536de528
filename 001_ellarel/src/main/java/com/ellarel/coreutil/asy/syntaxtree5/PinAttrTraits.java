package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class PinAttrTraits.
 */
public class PinAttrTraits extends Node {

	/** The f0. */
	public AttributeTraits f0;

	/**
	 * Instantiates a new pin attr traits.
	 * 
	 * @param n0 the n0
	 */
	public PinAttrTraits(AttributeTraits n0) {
		// Wraps an AttributeTraits node as given, so it can be shared with other trait nodes.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the PinAttrTraits overload of the visitor.
		v.visit(this);
	}

}
