package com.ellarel.coreutil.asy.syntaxtree5;

/**
 * The Class NodeOptional.
 */
public class NodeOptional extends Node {

	/**
	 * Instantiates a new node optional.
	 */
	public NodeOptional()       { node = null; }
   
	/**
	 * Adds the node.
	 * 
	 * @param n the n
	 */
	public void addNode(Node n) {
      // A node may be set only once; a second call throws Error even when the new node is null.
      if (node != null)
         throw new Error("Attempt to set optional node twice");
      // Setting null leaves present() false and permits a later addNode.
      node = n;
   }

	/** The node. */
	public Node                   node;

	/* (non-Javadoc)
	 * @see com.ellarel.coreutil.asy.syntaxtree5.Node#accept(com.ellarel.coreutil.asy.visitor5.Visitor)
	 */
	public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
		// Visitors see the wrapper even when empty, so they must check present() before using
		// node.
		v.visit(this);
	}
   
	/**
	 * Present.
	 * 
	 * @return true, if successful
	 */
	public boolean present() { return node != null; }

}
