package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class CircleData.
 */
public class CircleData extends Node {

	/** The f0. */
	public WidthValue f0;

	/** The f1. */
	public Pt f1;

	/** The f2. */
	public Pt f2;

	/**
	 * Instantiates a new circle data.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public CircleData(WidthValue n0, Pt n1, Pt n2) {
		// A width and two points, in that order. This is the same layout as the first three
		// children of ArcData.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
