/*
 * Syntax-tree node for an index specification; f0 holds whichever of a discrete range or a static
 * expression was parsed.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production index_specification:
 * f0 -> ( discrete_range() | static_expression() )
 */
public class index_specification extends Node {
  public NodeChoice f0;

  public index_specification(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
