package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SymPinStatement.
 */
public class SymPinStatement extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new sym pin statement.
	 * 
	 * @param n0 the n0
	 */
	public SymPinStatement(NodeChoice n0) {
		// Holds the choice node for the matched alternative, stored unchanged.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the SymPinStatement overload of the visitor.
		v.visit(this);
	}

}
