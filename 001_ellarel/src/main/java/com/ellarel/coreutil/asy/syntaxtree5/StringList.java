package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class StringList.
 */
public class StringList extends Node {

	/** The f0. */
	public NodeList f0;

	/**
	 * Instantiates a new string list.
	 * 
	 * @param n0 the n0
	 */
	public StringList(NodeList n0) {
		// Keeps the list node as given; its entries are shared with the caller.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the StringList overload of the visitor.
		v.visit(this);
	}

}
