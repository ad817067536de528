package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class FillStyleValue.
 */
public class FillStyleValue extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new fill style value.
	 * 
	 * @param n0 the n0
	 */
	public FillStyleValue(NodeChoice n0) {
		// Holds the choice node for whichever alternative matched; the node itself adds no check.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the FillStyleValue overload of the visitor; traversal order into f0 is up to that
		// visitor.
		v.visit(this);
	}

}
