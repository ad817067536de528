package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class StringValueDecl.
 */
public class StringValueDecl extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new string value decl.
	 * 
	 * @param n0 the n0
	 */
	public StringValueDecl(NodeChoice n0) {
		// Stores the choice node unchanged for visitors to inspect.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the StringValueDecl overload of the visitor.
		v.visit(this);
	}

}
