package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class SymAttrData.
 */
public class SymAttrData extends Node {

	/** The f0. */
	public NodeToken f0;

	/** The f1. */
	public NodeOptional f1;

	/**
	 * Instantiates a new sym attr data.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public SymAttrData(NodeToken n0, NodeOptional n1) {
		// The part after f0 is a single NodeOptional, unlike PinAttrData, which takes a list of
		// zero or more.
		f0 = n0;
		f1 = n1;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
