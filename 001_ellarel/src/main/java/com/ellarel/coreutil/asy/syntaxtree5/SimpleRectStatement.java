package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SimpleRectStatement.
 */
public class SimpleRectStatement extends Node {

	/** The f0. */
	public RectKeyword f0;
	
	/** The f1. */
	public RectData    f1;

	/**
	 * Instantiates a new simple rect statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public SimpleRectStatement(RectKeyword n0, RectData n1) {
		// Unlike its sibling statements, f0 here is a RectKeyword node, not a plain token.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the SimpleRectStatement overload of the visitor.
		v.visit(this);
	}

}
