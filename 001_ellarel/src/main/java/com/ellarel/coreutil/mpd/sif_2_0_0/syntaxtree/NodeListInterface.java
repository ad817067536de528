/*
 * Contract for nodes that hold an indexable list of child nodes, added through addNode.
 */
package com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree;

import java.util.Enumeration;

public interface NodeListInterface extends Node {
	public void addNode(Node n);
	public Enumeration elements();
	public Node elementAt(int i);
	public int size();
}
