package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class LineTrait.
 */
public class LineTrait extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new line trait.
	 * 
	 * @param n0 the n0
	 */
	public LineTrait(NodeChoice n0) {
		// Holds the choice node for the matched alternative, stored unchanged.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the LineTrait overload of the visitor.
		v.visit(this);
	}

}
