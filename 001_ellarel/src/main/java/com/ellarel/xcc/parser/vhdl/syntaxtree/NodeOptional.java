/*
 * Holds at most one child node for an optional grammar group; addNode rejects a second child, and
 * present reports whether one was set.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Represents an optional group in the grammar, i.e. [ f() ].
 */
public class NodeOptional extends Node {
  public void addNode(Node n) {
    if (node != null) {
      throw new Error("Attempt to set optional node twice");
    }
    node = n;
  }

	@Override
  public void accept(Visitor v) {
    v.visit(this);
  }

  public boolean present() {
    return node != null;
  }

  public Node node = null;
}
