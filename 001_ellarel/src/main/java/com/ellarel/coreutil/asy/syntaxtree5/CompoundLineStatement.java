package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class CompoundLineStatement.
 */
public class CompoundLineStatement extends Node {

	/** The f0. */
	public BeginLineStatement f0;

	/** The f1. */
	public LineTraits f1;

	/** The f2. */
	public EndLineStatement f2;

	/**
	 * Instantiates a new compound line statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public CompoundLineStatement(BeginLineStatement n0, LineTraits n1, EndLineStatement n2) {
		// Same begin, traits, end shape as the other compound statements, but the middle part is
		// LineTraits.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to visit(CompoundLineStatement); a Visitor without that overload would not
		// compile against this class.
		v.visit(this);
	}

}
