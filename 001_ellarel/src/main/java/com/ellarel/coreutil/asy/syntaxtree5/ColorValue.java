package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class ColorValue.
 */
public class ColorValue extends Node {

	/** The f0. */
	public Int f0;

	/** The f1. */
	public Int f1;

	/** The f2. */
	public Int f2;

	/**
	 * Instantiates a new color value.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public ColorValue(Int n0, Int n1, Int n2) {
		// Three Int nodes kept in source order. No range is checked on any of them here.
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
