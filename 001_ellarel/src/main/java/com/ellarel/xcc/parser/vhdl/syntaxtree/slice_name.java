/*
 * Stores a slice: the prefix being sliced, the opening parenthesis, the discrete range and the
 * closing parenthesis, one field each in source order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production slice_name:
 * f0 -> prefix()
 * f1 -> "("
 * f2 -> discrete_range()
 * f3 -> ")"
 */
public class slice_name extends Node {
  public prefix f0;
  public NodeToken f1;
  /**
   * The range chosen for the slice.
   */
  public discrete_range f2;
  public NodeToken f3;

  public slice_name(prefix n0, NodeToken n1, discrete_range n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
