/*
 * A constraint node whose f0 carries whichever of a range constraint or an index constraint was
 * parsed; accept dispatches to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production constraint:
 * f0 -> ( range_constraint() | index_constraint() )
 */
public class constraint extends Node {
  public NodeChoice f0;

  public constraint(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
