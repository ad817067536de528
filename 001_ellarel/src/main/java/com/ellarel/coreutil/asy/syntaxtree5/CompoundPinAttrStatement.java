package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class CompoundPinAttrStatement.
 */
public class CompoundPinAttrStatement extends Node {

	/** The f0. */
	public BeginPinAttrStatement f0;

	/** The f1. */
	public PinAttrTraits f1;

	/** The f2. */
	public EndPinAttrStatement f2;

	/**
	 * Instantiates a new compound pin attr statement.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public CompoundPinAttrStatement(BeginPinAttrStatement n0, PinAttrTraits n1, EndPinAttrStatement n2) {
		// Order is begin, PinAttrTraits, end; the begin and end nodes are separate children, not
		// tokens held here.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Overload resolution selects visit(CompoundPinAttrStatement), so adding a node class
		// means adding a matching visit method.
		v.visit(this);
	}

}
