package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class CompoundDisplayStatement.
 */
public class CompoundDisplayStatement extends Node {

	/** The f0. */
	public BeginDisplayStatement f0;

	/** The f1. */
	public TextTraits f1;

	/** The f2. */
	public EndDisplayStatement f2;

	/**
	 * Instantiates a new compound display statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public CompoundDisplayStatement(BeginDisplayStatement n0, TextTraits n1, EndDisplayStatement n2) {
		// Children are kept in grammar order, begin, traits, end; visitors read them through these
		// public fields, not through any list.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Java overload resolution picks visit(CompoundDisplayStatement), so every node class
		// needs its own visit method in Visitor.
		v.visit(this);
	}

}
