package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SimpleSymAttrStatement.
 */
public class SimpleSymAttrStatement extends Node {

	/** The f0. */
	public NodeToken    f0;
	
	/** The f1. */
	public SymAttrData  f1;

	/**
	 * Instantiates a new simple sym attr statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public SimpleSymAttrStatement(NodeToken n0, SymAttrData n1) {
		// Both children are stored as passed, with no copy.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the SimpleSymAttrStatement overload of the visitor.
		v.visit(this);
	}

}
