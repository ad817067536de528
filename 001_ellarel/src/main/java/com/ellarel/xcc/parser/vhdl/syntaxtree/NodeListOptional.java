package com.ellarel.xcc.parser.vhdl.syntaxtree;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The Class NodeListOptional: zero or more nodes of the same production.
 */
public class NodeListOptional extends NodeListInterface {

	/** The nodes. */
	public Vector nodes;

	/**
	 * Instantiates a new, empty NodeListOptional.
	 */
	public NodeListOptional() {
		// An empty list is valid here and stands for an absent optional part.
		nodes = new Vector();
	}

	/**
	 * Instantiates a new NodeListOptional holding the first node.
	 * 
	 * @param firstNode the first node
	 */
	public NodeListOptional(Node firstNode) {
		nodes = new Vector();
		addNode(firstNode);
	}

	/* (non-Javadoc)
	 * @see com.ellarel.xcc.parser.vhdl.syntaxtree.NodeListInterface#addNode(com.ellarel.xcc.parser.vhdl.syntaxtree.Node)
	 */
	public void addNode(Node n) {
		nodes.addElement(n);
	}

	/* (non-Javadoc)
	 * @see com.ellarel.xcc.parser.vhdl.syntaxtree.NodeListInterface#elementAt(int)
	 */
	public Node elementAt(int i) {
		// An index out of range throws ArrayIndexOutOfBoundsException, including on an empty list.
		return (Node) nodes.elementAt(i);
	}

	/* (non-Javadoc)
	 * @see com.ellarel.xcc.parser.vhdl.syntaxtree.NodeListInterface#elements()
	 */
	public Enumeration elements() {
		return nodes.elements();
	}

	/* (non-Javadoc)
	 * @see com.ellarel.xcc.parser.vhdl.syntaxtree.NodeListInterface#size()
	 */
	public int size() {
		return nodes.size();
	}

	/**
	 * Present.
	 * 
	 * @return true, if the list holds at least one node
	 */
	public boolean present() {
		// False means the optional part did not appear in the source.
		return nodes.size() != 0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.xcc.parser.vhdl.syntaxtree.Node#accept(com.ellarel.xcc.parser.vhdl.visitor.Visitor)
	 */
	public void accept(com.ellarel.xcc.parser.vhdl.visitor.Visitor v) {
		// The list is visited even when it is empty, so visitors must check present() or size().
		v.visit(this);
	}

}
