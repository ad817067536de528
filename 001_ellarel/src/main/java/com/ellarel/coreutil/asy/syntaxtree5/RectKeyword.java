package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class RectKeyword.
 */
public class RectKeyword extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new rect keyword.
	 * 
	 * @param n0 the n0
	 */
	public RectKeyword(NodeChoice n0) {
		// Holds the choice node for whichever keyword matched, stored as given.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the RectKeyword overload of the visitor.
		v.visit(this);
	}

}
