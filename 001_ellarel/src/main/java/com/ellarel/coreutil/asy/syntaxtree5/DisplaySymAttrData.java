package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class DisplaySymAttrData.
 */
public class DisplaySymAttrData extends Node {

	/** The f0. */
	public Pt f0;

	/** The f1. */
	public NodeToken f1;

	/** The f2. */
	public NodeToken f2;

	/**
	 * Instantiates a new display sym attr data.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public DisplaySymAttrData(Pt n0, NodeToken n1, NodeToken n2) {
		// Point then two tokens, the same shape as DisplayTextData; only the class tells them
		// apart.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to visit(DisplaySymAttrData).
		v.visit(this);
	}

}
