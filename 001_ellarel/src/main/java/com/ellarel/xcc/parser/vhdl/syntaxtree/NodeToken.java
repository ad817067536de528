package com.ellarel.xcc.parser.vhdl.syntaxtree;

import java.util.Vector;

/**
 * The Class NodeToken: a leaf of the syntax tree, holding one token's image,
 * its position and the special tokens (comments) that came before it.
 */
public class NodeToken extends Node {

	/** The token image. */
	public String tokenImage;

	/** The special tokens before this token, in source order; null when there are none. */
	public Vector specialTokens;

	/** The position of the token. */
	public int beginLine, beginColumn, endLine, endColumn;

	/**
	 * Instantiates a new node token without position.
	 * 
	 * @param s the image
	 */
	public NodeToken(String s) {
		// A position of -1 marks a token that did not come from the source, and -1 is what gets
		// printed as its line.
		this(s, -1, -1, -1, -1);
	}

	/**
	 * Instantiates a new node token.
	 */
	public NodeToken(String s, int beginLine, int beginColumn, int endLine, int endColumn) {
		tokenImage = s;
		// The vector stays null until addSpecial, so tokens without comments cost no vector.
		specialTokens = null;
		this.beginLine = beginLine;
		this.beginColumn = beginColumn;
		this.endLine = endLine;
		this.endColumn = endColumn;
	}

	/**
	 * Returns the i-th special token.
	 */
	public NodeToken getSpecialAt(int i) {
		// Unlike numSpecials, this throws when there are no specials instead of treating them as
		// an empty list.
		if (specialTokens == null)
			throw new ArrayIndexOutOfBoundsException("No specials in token");
		return (NodeToken) specialTokens.elementAt(i);
	}

	/**
	 * Returns the number of special tokens.
	 */
	public int numSpecials() {
		if (specialTokens == null)
			return 0;
		return specialTokens.size();
	}

	/**
	 * Adds a special token at the end.
	 */
	public void addSpecial(NodeToken s) {
		if (specialTokens == null)
			specialTokens = new Vector();
		specialTokens.addElement(s);
	}

	/**
	 * Trims the special token list to its size.
	 */
	public void trimSpecials() {
		if (specialTokens == null)
			return;
		// This frees spare capacity once the specials are complete, and does nothing when there
		// are none.
		specialTokens.trimToSize();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Only the image is returned, without position or special tokens.
		return tokenImage;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.xcc.parser.vhdl.syntaxtree.Node#accept(com.ellarel.xcc.parser.vhdl.visitor.Visitor)
	 */
	public void accept(com.ellarel.xcc.parser.vhdl.visitor.Visitor v) {
		v.visit(this);
	}

}
