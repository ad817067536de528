package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class LineData.
 */
public class LineData extends Node {

	/**
	 * Instantiates a new line data.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public LineData(WidthValue n0, Pt n1, Pt n2) {
		// Fields are assigned in argument order even though they are declared below in reverse;
		// field order in the source does not matter.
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
		// Dispatches to the LineData overload; the visitor chooses whether f0, f1 or f2 is visited
		// first.
		v.visit(this);
	}

}
