/*
 * Syntax-tree node for an index constraint: a parenthesised list whose first discrete range is in
 * f1 and whose further comma-separated ranges are in f2. For "(0 to 7, 1 to 3)", f1 holds the
 * first range and f2 holds one repetition.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production index_constraint:
 * f0 -> "("
 * f1 -> discrete_range()
 * f2 -> ( "," discrete_range() )*
 * f3 -> ")"
 */
public class index_constraint extends Node {
  public NodeToken f0;
  public discrete_range f1;
  public NodeListOptional f2;
  public NodeToken f3;

  public index_constraint(NodeToken n0, discrete_range n1, NodeListOptional n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
