package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class PinDirection.
 */
public class PinDirection extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new pin direction.
	 * 
	 * @param n0 the n0
	 */
	public PinDirection(NodeChoice n0) {
		// Holds the choice node for the matched direction alternative, stored as given.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the PinDirection overload of the visitor.
		v.visit(this);
	}

}
