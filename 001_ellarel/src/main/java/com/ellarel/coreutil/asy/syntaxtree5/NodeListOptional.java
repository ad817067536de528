package com.ellarel.coreutil.asy.syntaxtree5;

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
		// An empty list is the normal state when the optional part is absent; it is never null
		// after construction.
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
	 * @see com.ellarel.coreutil.asy.syntaxtree5.NodeListInterface#addNode(com.ellarel.coreutil.asy.syntaxtree5.Node)
	 */
	public void addNode(Node n) {
		// Appends at the end in source order; nothing rejects null or a node added twice.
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
		return nodes.elements();
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.NodeListInterface#size()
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
		// Absence is an empty list rather than null, so this and size() > 0 always agree.
		return nodes.size() != 0;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		v.visit(this);
	}

}
