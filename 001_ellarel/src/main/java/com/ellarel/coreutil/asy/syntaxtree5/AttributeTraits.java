package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class AttributeTraits.
 */
public class AttributeTraits extends Node {

	/** The f0. */
	public NodeList f0;

	/**
	 * Instantiates a new attribute traits.
	 * 
	 * @param n0 the n0
	 */
	public AttributeTraits(NodeList n0) {
		// The list node is kept as given. This class sets no bound on how many traits it holds.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
