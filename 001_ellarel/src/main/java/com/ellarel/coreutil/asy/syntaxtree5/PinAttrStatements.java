package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class PinAttrStatements.
 */
public class PinAttrStatements extends Node {

	/** The f0. */
	public NodeList f0;

	/**
	 * Instantiates a new pin attr statements.
	 * 
	 * @param n0 the n0
	 */
	public PinAttrStatements(NodeList n0) {
		// Keeps the list node as passed; its entries are not copied.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the PinAttrStatements overload of the visitor.
		v.visit(this);
	}

}
