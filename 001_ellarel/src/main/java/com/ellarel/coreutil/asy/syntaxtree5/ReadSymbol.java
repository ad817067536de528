package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class ReadSymbol.
 */
public class ReadSymbol extends Node {

	/**
	 * Instantiates a new read symbol.
	 * 
	 * @param n0 the n0
	 * @param n1 the n1
	 * @param n2 the n2
	 */
	public ReadSymbol(VersionStatement n0, SymbolBlock n1, NodeToken n2) {
		// Stores the version, block and final token in argument order; the field declarations
		// below are reversed but that is harmless.
		f0 = n0;
		f1 = n1;
		f2 = n2;
	}

	/** The f2. */
	public NodeToken f2;
	
	/** The f1. */
	public SymbolBlock f1;
	
	/** The f0. */
	public VersionStatement f0;

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Root-level dispatch to the ReadSymbol overload; walking the whole tree starts from here.
		v.visit(this);
	}

}
