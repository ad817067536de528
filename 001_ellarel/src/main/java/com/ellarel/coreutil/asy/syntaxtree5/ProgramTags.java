package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class ProgramTags.
 */
public class ProgramTags extends Node {

	/** The f0. */
	public NodeList f0;

	/**
	 * Instantiates a new program tags.
	 * 
	 * @param n0 the n0
	 */
	public ProgramTags(NodeList n0) {
		// Keeps the list node as passed, without copying it.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the ProgramTags overload of the visitor.
		v.visit(this);
	}

}
