/*
 * Syntax-tree node for an indexed name: the prefix, the opening parenthesis, the first index
 * expression in f2, further comma-separated expressions in f3 and the closing parenthesis. For
 * "a(i, j)", f2 holds i and f3 holds one repetition containing j.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production indexed_name:
 * f0 -> prefix()
 * f1 -> "("
 * f2 -> expression()
 * f3 -> ( "," expression() )*
 * f4 -> ")"
 */
public class indexed_name extends Node {
  public prefix f0;
  public NodeToken f1;
  public expression f2;
  public NodeListOptional f3;
  public NodeToken f4;

  public indexed_name(prefix n0, NodeToken n1, expression n2, NodeListOptional n3, NodeToken n4) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
