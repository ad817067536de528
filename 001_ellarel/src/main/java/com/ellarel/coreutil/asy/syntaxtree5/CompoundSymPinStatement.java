package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class CompoundSymPinStatement.
 */
public class CompoundSymPinStatement extends Node {

	/** The f0. */
	public BeginSymPinStatement f0;

	/** The f1. */
	public PinAttrStatements f1;

	/** The f2. */
	public EndSymPinStatement f2;

	/**
	 * Instantiates a new compound sym pin statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public CompoundSymPinStatement(BeginSymPinStatement n0, PinAttrStatements n1, EndSymPinStatement n2) {
		// Unlike its siblings, the middle part is a whole PinAttrStatements node, so one pin can
		// hold several attribute statements.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to visit(CompoundSymPinStatement) through the static type of this.
		v.visit(this);
	}

}
