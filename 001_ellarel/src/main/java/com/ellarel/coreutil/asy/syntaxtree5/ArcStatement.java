package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class ArcStatement.
 */
public class ArcStatement extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new arc statement.
	 * 
	 * @param n0 the n0
	 */
	public ArcStatement(NodeChoice n0) {
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the visitor's overload for ArcStatement. The visitor decides whether to descend
		// into f0.
		v.visit(this);
	}

}
