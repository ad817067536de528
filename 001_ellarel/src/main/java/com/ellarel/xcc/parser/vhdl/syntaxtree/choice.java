package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production choice:
 * f0 -> ( simple_expression() | discrete_range() | element_simple_name() | <OTHERS> )
 */
public class choice extends Node {
  /**
   * One of four forms, including the OTHERS keyword as a token.
   */
  public NodeChoice f0;

  public choice(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
