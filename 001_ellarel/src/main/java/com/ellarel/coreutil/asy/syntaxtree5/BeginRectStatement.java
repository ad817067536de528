package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class BeginRectStatement.
 */
public class BeginRectStatement extends Node {

	/** The f0. */
	public NodeToken f0;

	/** The f1. */
	public RectKeyword f1;

	/** The f2. */
	public RectData f2;

	/**
	 * Instantiates a new begin rect statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public BeginRectStatement(NodeToken n0, RectKeyword n1, RectData n2) {
		// Unlike the other begin statements, the second child here is a RectKeyword node, not a
		// plain token.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
