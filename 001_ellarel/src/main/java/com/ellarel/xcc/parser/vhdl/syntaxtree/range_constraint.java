/*
 * Pairs the range keyword token, f0, with the range node that follows it, f1, and forwards itself
 * to a Visitor through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production range_constraint:
 * f0 -> <RANGE>
 * f1 -> range()
 */
public class range_constraint extends Node {
  public NodeToken f0;
  public range f1;

  public range_constraint(NodeToken n0, range n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
