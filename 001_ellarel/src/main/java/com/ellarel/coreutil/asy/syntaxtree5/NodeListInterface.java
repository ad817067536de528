package com.ellarel.coreutil.asy.syntaxtree5;

import java.util.Enumeration;

/**
 * The Class NodeListInterface.
 */
public abstract class NodeListInterface extends Node {

	/**
	 * Adds the node.
	 * 
	 * @param n the n
	 */
	public abstract void          addNode(Node n);

	/**
	 * Element at.
	 * 
	 * @param i the i
	 * @return the node
	 */
	public abstract Node          elementAt(int i);

	/**
	 * Elements.
	 * 
	 * @return the enumeration
	 */
	public abstract Enumeration   elements();

	/**
	 * Size.
	 * 
	 * @return the int
	 */
	public abstract int           size();

}
