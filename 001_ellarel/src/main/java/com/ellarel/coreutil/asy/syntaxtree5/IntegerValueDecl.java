package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class IntegerValueDecl.
 */
public class IntegerValueDecl extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new integer value decl.
	 * 
	 * @param n0 the n0
	 */
	public IntegerValueDecl(NodeChoice n0) {
		// Stores the choice node unchanged; the chosen alternative is read from f0 by visitors.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the IntegerValueDecl overload of the visitor.
		v.visit(this);
	}

}
