package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class FloatValueDecl.
 */
public class FloatValueDecl extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new float value decl.
	 * 
	 * @param n0 the n0
	 */
	public FloatValueDecl(NodeChoice n0) {
		// Stores the choice node unchanged, so which alternative applies is read from f0 by
		// visitors.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the FloatValueDecl overload of the visitor; nothing is visited here directly.
		v.visit(this);
	}

}
