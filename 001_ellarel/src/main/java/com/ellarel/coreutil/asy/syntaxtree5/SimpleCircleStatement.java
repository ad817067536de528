package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SimpleCircleStatement.
 */
public class SimpleCircleStatement extends Node {

	/** The f0. */
	public NodeToken f0;
	
	/** The f1. */
	public CircleData f1;

	/**
	 * Instantiates a new simple circle statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public SimpleCircleStatement(NodeToken n0, CircleData n1) {
		// Both children are stored as passed, with no copy.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the SimpleCircleStatement overload of the visitor.
		v.visit(this);
	}

}
