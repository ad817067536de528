package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class ArcData.
 */
public class ArcData extends Node {

	/** The f0. */
	public WidthValue f0;

	/** The f1. */
	public Pt f1;

	/** The f2. */
	public Pt f2;

	/** The f3. */
	public Pt f3;

	/** The f4. */
	public Pt f4;

	/**
	 * Instantiates a new arc data.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 * @param n3 the n3
	 * @param n4 the n4
	 */
	public ArcData(WidthValue n0, Pt n1, Pt n2, Pt n3, Pt n4) {
		// Kept in source order: a width, then four points. Nothing here checks them for null or
		// relates the points.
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
		v.visit(this);
	}

}
