package com.ellarel.coreutil.asy.syntaxtree5;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The Class NodeList: one or more nodes of the same production.
 */
public class NodeList extends NodeListInterface {

	/** The nodes. */
	public Vector nodes;

	/**
	 * Instantiates a new, empty NodeList.
	 */
	public NodeList() {
		// Elements stay in insertion order; this constructor leaves the list empty even though a
		// NodeList stands for one or more nodes.
		nodes = new Vector();
	}

	/**
	 * Instantiates a new NodeList holding the first node.
	 * 
	 * @param firstNode the first node
	 */
	public NodeList(Node firstNode) {
		nodes = new Vector();
		addNode(firstNode);
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.NodeListInterface#addNode(com.ellarel.coreutil.asy.syntaxtree5.Node)
	 */
	public void addNode(Node n) {
		// Appends at the end; nothing rejects null or a node added twice.
		nodes.addElement(n);
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.NodeListInterface#elementAt(int)
	 */
	public Node elementAt(int i) {
		// An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException from Vector.
		return (Node) nodes.elementAt(i);
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.NodeListInterface#elements()
	 */
	public Enumeration elements() {
		// The enumeration is backed by the vector itself, not by a copy.
		return nodes.elements();
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.NodeListInterface#size()
	 */
	public int size() {
		return nodes.size();
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
