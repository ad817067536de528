package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class StringExprList.
 */
public class StringExprList extends Node {

	/**
	 * Instantiates a new string expr list.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public StringExprList(NodeToken n0, StringList n1) {
		// Assignment follows argument order; the reversed field declarations below do not affect
		// this.
		f0 = n0;
		f1 = n1;
	}

	/** The f1. */
	public StringList f1;
	
	/** The f0. */
	public NodeToken f0;

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the StringExprList overload, which is distinct from the StringValueList
		// one despite the same shape.
		v.visit(this);
	}

}
