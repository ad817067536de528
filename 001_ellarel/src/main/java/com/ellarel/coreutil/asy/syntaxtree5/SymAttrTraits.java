package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SymAttrTraits.
 */
public class SymAttrTraits extends Node {

	/** The f0. */
	public AttributeTraits f0;

	/**
	 * Instantiates a new sym attr traits.
	 * 
	 * @param n0 the n0
	 */
	public SymAttrTraits(AttributeTraits n0) {
		// Wraps an AttributeTraits node, just as PinAttrTraits does; only the type separates them.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the SymAttrTraits overload of the visitor.
		v.visit(this);
	}

}
