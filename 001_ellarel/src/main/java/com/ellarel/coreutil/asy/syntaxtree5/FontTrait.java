package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class FontTrait.
 */
public class FontTrait extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new font trait.
	 * 
	 * @param n0 the n0
	 */
	public FontTrait(NodeChoice n0) {
		// Holds the choice node for the matched alternative, stored as given with no check.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the FontTrait overload; visitors must handle it or compilation of Visitor
		// fails.
		v.visit(this);
	}

}
