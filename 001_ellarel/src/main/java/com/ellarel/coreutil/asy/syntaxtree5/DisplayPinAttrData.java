package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class DisplayPinAttrData.
 */
public class DisplayPinAttrData extends Node {

	/** The f0. */
	public Pt f0;

	/** The f1. */
	public NodeToken f1;

	/** The f2. */
	public NodeToken f2;

	/** The f3. */
	public NodeToken f3;

	/** The f4. */
	public NodeToken f4;

	/**
	 * Instantiates a new display pin attr data.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 * @param n3 the n3
	 * @param n4 the n4
	 */
	public DisplayPinAttrData(Pt n0, NodeToken n1, NodeToken n2, NodeToken n3, NodeToken n4) {
		// A Pt first, then four plain tokens in source order; token images stay unparsed text.
		f0 = n0;
		f1 = n1;
		f2 = n2;
		f3 = n3;
		f4 = n4;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Dispatches to visit(DisplayPinAttrData), which must read the point and all four tokens
		// itself.
		v.visit(this);
	}

}
