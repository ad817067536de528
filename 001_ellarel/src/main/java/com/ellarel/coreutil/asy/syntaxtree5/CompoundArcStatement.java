package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class CompoundArcStatement.
 */
public class CompoundArcStatement extends Node {

	/** The f0. */
	public BeginArcStatement f0;

	/** The f1. */
	public LineTraits f1;

	/** The f2. */
	public EndArcStatement f2;

	/**
	 * Instantiates a new compound arc statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public CompoundArcStatement(BeginArcStatement n0, LineTraits n1, EndArcStatement n2) {
		// Begin statement, traits, end statement, in that order. An arc takes line traits, where a
		// circle takes solid traits.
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
