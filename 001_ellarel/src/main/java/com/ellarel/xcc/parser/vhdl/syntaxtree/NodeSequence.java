package com.ellarel.xcc.parser.vhdl.syntaxtree;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The Class NodeSequence: a sequence of nodes of different kinds.
 */
public class NodeSequence extends NodeListInterface {

	/** The nodes. */
	public Vector nodes;

	/**
	 * Instantiates a new, empty NodeSequence.
	 * 
	 * @param size the expected number of nodes
	 */
	public NodeSequence(int size) {
		// The size is only the initial capacity; the sequence takes more nodes than that.
		nodes = new Vector(size);
	}

	/**
	 * Instantiates a new NodeSequence holding the first node.
	 * 
	 * @param firstNode the first node
	 */
	public NodeSequence(Node firstNode) {
		// This starts with the default capacity and grows as nodes are added.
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
		// The nodes keep the order in which they were added.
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

	/* (non-Javadoc)
	 * @see com.ellarel.xcc.parser.vhdl.syntaxtree.Node#accept(com.ellarel.xcc.parser.vhdl.visitor.Visitor)
	 */
	public void accept(com.ellarel.xcc.parser.vhdl.visitor.Visitor v) {
		// The sequence itself is visited, not each of its nodes.
		v.visit(this);
	}

}
