package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class FontStatement.
 */
public class FontStatement extends Node {

	/** The f0. */
	public NodeToken f0;
	
	/** The f1. */
	public Int f1;
	
	/** The f2. */
	public NodeToken f2;
	
	/** The f3. */
	public FontTraits f3;

	/**
	 * Instantiates a new font statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 * @param n3 the n3
	 */
	public FontStatement(NodeToken n0, Int n1, NodeToken n2, FontTraits n3) {
		// The four children keep constructor argument order, f0 through f3, which visitors rely on
		// by field name.
		f0 = n0;
		f1 = n1;
		f2 = n2;
		f3 = n3;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the visitor overload for FontStatement; that visitor decides the order in which f0
		// through f3 are walked.
		v.visit(this);
	}

}
