package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SimpleDisplayStatement.
 */
public class SimpleDisplayStatement extends Node {

	/** The f0. */
	public NodeToken f0;
	
	/** The f1. */
	public DisplayData f1;

	/**
	 * Instantiates a new simple display statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public SimpleDisplayStatement(NodeToken n0, DisplayData n1) {
		// Both children are stored as given, with no validation.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the SimpleDisplayStatement overload of the visitor.
		v.visit(this);
	}

}
