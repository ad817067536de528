package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class EditValueStatement.
 */
public class EditValueStatement extends Node {

	/** The f0. */
	public NodeToken f0;

	/** The f1. */
	public ProgramTags f1;

	/**
	 * Instantiates a new edit value statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public EditValueStatement(NodeToken n0, ProgramTags n1) {
		// Same token plus ProgramTags shape as the other Edit statements; only the class tells
		// them apart.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to visit(EditValueStatement).
		v.visit(this);
	}

}
