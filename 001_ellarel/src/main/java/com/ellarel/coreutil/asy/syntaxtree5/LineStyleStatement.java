package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class LineStyleStatement.
 */
public class LineStyleStatement extends Node {

	/** The f0. */
	public NodeToken f0;
	
	/** The f1. */
	public LineStyleValue f1;

	/**
	 * Instantiates a new line style statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public LineStyleStatement(NodeToken n0, LineStyleValue n1) {
		// Both children are stored as given, with no validation.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the LineStyleStatement overload of the visitor.
		v.visit(this);
	}

}
