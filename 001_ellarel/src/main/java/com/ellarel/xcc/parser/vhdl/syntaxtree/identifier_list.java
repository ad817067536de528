/*
 * Syntax-tree node for a comma-separated identifier list: f0 is the first identifier and f1 the
 * zero-or-more comma-and-identifier repetitions. For "a, b", f0 holds a and f1 holds one
 * repetition.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production identifier_list:
 * f0 -> identifier()
 * f1 -> ( "," identifier() )*
 */
public class identifier_list extends Node {
  public identifier f0;
  public NodeListOptional f1;

  public identifier_list(identifier n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
