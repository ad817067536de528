package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class Numeric.
 */
public class Numeric extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new numeric.
	 * 
	 * @param n0 the n0
	 */
	public Numeric(NodeChoice n0) {
		// Stores the choice node unchanged; the numeric form is read from f0 by visitors.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the Numeric overload of the visitor.
		v.visit(this);
	}

}
