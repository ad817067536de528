package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class PinAttrValue.
 */
public class PinAttrValue extends Node {

	/** The f0. */
	public NodeChoice f0;

	/**
	 * Instantiates a new pin attr value.
	 * 
	 * @param n0 the n0
	 */
	public PinAttrValue(NodeChoice n0) {
		// Holds the choice node for the matched alternative, stored unchanged.
		f0 = n0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to the PinAttrValue overload of the visitor.
		v.visit(this);
	}

}
