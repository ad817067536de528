package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class IntegerLowerBounds.
 */
public class IntegerLowerBounds extends Node {

	/** The f0. */
	public Int f0;

	/**
	 * Instantiates a new integer lower bounds.
	 * 
	 * @param n0 the n0
	 */
	public IntegerLowerBounds(Int n0) {
		// Stores the Int child as given; range checks, if any, belong to visitors.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the IntegerLowerBounds overload of the visitor.
		v.visit(this);
	}

}
