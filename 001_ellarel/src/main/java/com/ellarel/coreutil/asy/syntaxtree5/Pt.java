package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class Pt.
 */
public class Pt extends Node {

	/** The f0. */
	public Int f0;

	/** The f1. */
	public Int f1;

	/**
	 * Instantiates a new pt.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 */
	public Pt(Int n0, Int n1) {
		// Two Int children in the order written; their text is not converted here.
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
