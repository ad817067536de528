/*
 * Holds at most one child node, set once, and reports through present whether the optional part
 * was filled.
 */
package com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree;

import com.ellarel.coreutil.mpd.sif_2_0_0.visitor.Visitor;

public class NodeOptional implements Node {
  public Node node;

  public NodeOptional() { node = null; }
  public void addNode(Node n) {
	// A second set raises an Error instead of replacing the child.
	if (node != null)
	  throw new Error("Attempt to set optional node twice");
	else
	  node = n;
  }

  public void accept(com.ellarel.coreutil.mpd.sif_2_0_0.visitor.Visitor v) {
	v.visit(this);
  }

  public boolean present() { return node != null; }
}
