package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SolidTrait.
 */
public class SolidTrait extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new solid trait.
	 * 
	 * @param n0 the n0
	 */
	public SolidTrait(NodeChoice n0) {
		// Holds the choice node for the matched alternative, stored as given.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the SolidTrait overload of the visitor.
		v.visit(this);
	}

}
