package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class ProgramTag.
 */
public class ProgramTag extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new program tag.
	 * 
	 * @param n0 the n0
	 */
	public ProgramTag(NodeChoice n0) {
		// Stores the choice node unchanged for visitors to inspect.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the ProgramTag overload of the visitor.
		v.visit(this);
	}

}
