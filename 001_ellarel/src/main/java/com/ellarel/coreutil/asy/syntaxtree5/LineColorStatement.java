package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class LineColorStatement.
 */
public class LineColorStatement extends Node {

	/** The f0. */
	public NodeToken        f0;
	
	/** The f1. */
	public ColorValue f1;

	/**
	 * Instantiates a new line color statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public LineColorStatement(NodeToken n0, ColorValue n1) {
		// Both children are stored as passed, with no null check and no copy.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Resolves to the visitor overload for LineColorStatement.
		v.visit(this);
	}

}
