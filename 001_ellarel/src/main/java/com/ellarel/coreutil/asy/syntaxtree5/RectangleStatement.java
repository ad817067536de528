package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class RectangleStatement.
 */
public class RectangleStatement extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new rectangle statement.
	 * 
	 * @param n0 the n0
	 */
	public RectangleStatement(NodeChoice n0) {
		// Stores the choice node unchanged; the matched alternative is read from f0.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the RectangleStatement overload of the visitor.
		v.visit(this);
	}

}
