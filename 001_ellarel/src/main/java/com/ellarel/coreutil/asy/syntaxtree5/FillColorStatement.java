package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class FillColorStatement.
 */
public class FillColorStatement extends Node {

	/** The f0. */
	public NodeToken        f0;
	
	/** The f1. */
	public ColorValue f1;

	/**
	 * Instantiates a new fill color statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public FillColorStatement(NodeToken n0, ColorValue n1) {
		// The constructor stores both children as given, with no null check and no copy, so the
		// tree shares these nodes with the caller.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Double dispatch: the visitor's overload for FillColorStatement runs, so a visitor must
		// define it.
		v.visit(this);
	}

}
