package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class CompoundRectStatement.
 */
public class CompoundRectStatement extends Node {

	/** The f0. */
	public BeginRectStatement f0;

	/** The f1. */
	public SolidTraits f1;

	/** The f2. */
	public EndRectStatement f2;

	/**
	 * Instantiates a new compound rect statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public CompoundRectStatement(BeginRectStatement n0, SolidTraits n1, EndRectStatement n2) {
		// The middle part is SolidTraits, and the end node carries a RectKeyword rather than a
		// second plain token.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to visit(CompoundRectStatement) through the static type of this.
		v.visit(this);
	}

}
