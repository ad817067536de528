package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class StringValueList.
 */
public class StringValueList extends Node {

	/**
	 * Instantiates a new string value list.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public StringValueList(NodeToken n0, StringList n1) {
		// This has the same shape as StringExprList, so only the type tells the two apart in
		// dispatch.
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
		// Calls the StringValueList overload of the visitor.
		v.visit(this);
	}

}
