package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class LineStyleValue.
 */
public class LineStyleValue extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new line style value.
	 * 
	 * @param n0 the n0
	 */
	public LineStyleValue(NodeChoice n0) {
		// Holds the choice node for the matched alternative, stored as given.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the LineStyleValue overload of the visitor.
		v.visit(this);
	}

}
