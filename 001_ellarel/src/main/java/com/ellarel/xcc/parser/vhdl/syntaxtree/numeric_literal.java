/*
 * Records whether a numeric literal was physical or abstract through the NodeChoice f0, for
 * visitors reached via accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production numeric_literal:
 * f0 -> ( physical_literal() | abstract_literal() )
 */
public class numeric_literal extends Node {
  public NodeChoice f0;

  public numeric_literal(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
