/*
 * Holds the zero or more context items that precede a library unit, in the optional list f0;
 * accept visits the node.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production context_clause:
 * f0 -> ( context_item() )*
 */
public class context_clause extends Node {
  public NodeListOptional f0;

  public context_clause(NodeListOptional n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
