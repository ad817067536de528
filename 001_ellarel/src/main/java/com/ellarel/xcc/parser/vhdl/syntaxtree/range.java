package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production range:
 * f0 -> ( simple_expression() direction() simple_expression() | range_attribute_name() )
 */
public class range extends Node {
  /**
   * Either an explicit bound, direction, bound triple or a range attribute name.
   */
  public NodeChoice f0;

  public range(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
