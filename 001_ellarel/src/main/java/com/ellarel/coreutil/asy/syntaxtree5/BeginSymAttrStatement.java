package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class BeginSymAttrStatement.
 */
public class BeginSymAttrStatement extends Node {

	/** The f0. */
	public NodeToken f0;

	/** The f1. */
	public NodeToken f1;

	/** The f2. */
	public SymAttrData f2;

	/**
	 * Instantiates a new begin sym attr statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public BeginSymAttrStatement(NodeToken n0, NodeToken n1, SymAttrData n2) {
		// Two leading tokens, then the symbol attribute data, in source order. Nothing here checks
		// them.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
