package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class PinData.
 */
public class PinData extends Node {

	/**
	 * Instantiates a new pin data.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public PinData(Pt n0, PinDirection n1, NodeToken n2) {
		// Assignment follows argument order; the fields are declared below in reverse without
		// effect.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/** The f2. */
	public NodeToken f2;
	
	/** The f1. */
	public PinDirection f1;
	
	/** The f0. */
	public Pt f0;

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the PinData overload; the visitor decides traversal of point, direction and token.
		v.visit(this);
	}

}
