package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SimpleSymPinStatement.
 */
public class SimpleSymPinStatement extends Node {

	/** The f0. */
	public NodeToken   f0;
	
	/** The f1. */
	public PinData     f1;

	/**
	 * Instantiates a new simple sym pin statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public SimpleSymPinStatement(NodeToken n0, PinData n1) {
		// Both children are stored as given, unchecked.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the SimpleSymPinStatement overload of the visitor.
		v.visit(this);
	}

}
