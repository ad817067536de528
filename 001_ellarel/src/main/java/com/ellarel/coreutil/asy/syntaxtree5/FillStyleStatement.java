package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class FillStyleStatement.
 */
public class FillStyleStatement extends Node {

	/** The f0. */
	public NodeToken f0;
	
	/** The f1. */
	public FillStyleValue f1;

	/**
	 * Instantiates a new fill style statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public FillStyleStatement(NodeToken n0, FillStyleValue n1) {
		// Children are stored as passed; no validation happens here, so a null child only fails
		// when a visitor reaches it.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Resolves to the visitor overload taking FillStyleStatement, which decides whether
		// children are visited.
		v.visit(this);
	}

}
