package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class RectData.
 */
public class RectData extends Node {

	/**
	 * Instantiates a new rect data.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public RectData(WidthValue n0, Pt n1, Pt n2) {
		// Fields follow argument order; this has the same shape as LineData but is a distinct type
		// for dispatch.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/** The f2. */
	public Pt f2;
	
	/** The f1. */
	public Pt f1;
	
	/** The f0. */
	public WidthValue f0;

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Calls the RectData overload, which is separate from the LineData overload.
		v.visit(this);
	}

}
