package com.ellarel.xcc.parser.vhdl.syntaxtree;

/**
 * The Class NodeChoice: one chosen alternative of a grammar choice.
 */
public class NodeChoice extends Node {

	/** The chosen node. */
	public Node choice;

	/** The index of the chosen alternative, counted from 0. */
	public int which;

	/**
	 * Instantiates a new node choice.
	 * 
	 * @param node the chosen node
	 * @param whichChoice the index of the alternative
	 */
	public NodeChoice(Node node, int whichChoice) {
		choice = node;
		// The index tells alternatives apart even when the chosen nodes are of the same class.
		which = whichChoice;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.xcc.parser.vhdl.syntaxtree.Node#accept(com.ellarel.xcc.parser.vhdl.visitor.Visitor)
	 */
	public void accept(com.ellarel.xcc.parser.vhdl.visitor.Visitor v) {
		// The visitor has no overload for a choice: the chosen node is visited itself.
		choice.accept(v);
	}

}
