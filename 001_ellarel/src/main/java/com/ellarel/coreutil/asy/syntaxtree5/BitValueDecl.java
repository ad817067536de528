package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class BitValueDecl.
 */
public class BitValueDecl extends Node {

	/** The f0. */
	public NodeToken f0;

	/**
	 * Instantiates a new bit value decl.
	 * 
	 * @param n0 the n0
	 */
	public BitValueDecl(NodeToken n0) {
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the visitor's overload for this class. Any walk into f0 is the visitor's choice.
		v.visit(this);
	}

}
