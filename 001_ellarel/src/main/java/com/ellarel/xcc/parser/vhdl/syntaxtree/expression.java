/*
 * Expression node: the first relation is in f0, and f1 holds any further operator-and-relation
 * pairs in source order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production expression:
 * f0 -> relation()
 * f1 -> ( logical_operator() relation() )*
 */
public class expression extends Node {
  public relation f0;
  public NodeListOptional f1;

  public expression(relation n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
