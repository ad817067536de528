package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class LineStatement.
 */
public class LineStatement extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new line statement.
	 * 
	 * @param n0 the n0
	 */
	public LineStatement(NodeChoice n0) {
		// Stores the choice node unchanged; visitors read the matched alternative from f0.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the LineStatement overload of the visitor.
		v.visit(this);
	}

}
