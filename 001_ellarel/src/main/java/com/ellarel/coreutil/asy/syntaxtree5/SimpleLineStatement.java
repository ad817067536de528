package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SimpleLineStatement.
 */
public class SimpleLineStatement extends Node {

	/** The f0. */
	public NodeToken f0;
	
	/** The f1. */
	public LineData f1;

	/**
	 * Instantiates a new simple line statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public SimpleLineStatement(NodeToken n0, LineData n1) {
		// Both children are stored as passed, unchecked.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the SimpleLineStatement overload of the visitor.
		v.visit(this);
	}

}
