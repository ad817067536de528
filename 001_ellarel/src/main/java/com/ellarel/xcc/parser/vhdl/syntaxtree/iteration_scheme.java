package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production iteration_scheme:
 * f0 -> ( <WHILE> condition() | <FOR> loop_parameter_specification() )
 */
public class iteration_scheme extends Node {
  /**
   * f0 is either WHILE with a condition or FOR with a loop parameter specification.
   */
  public NodeChoice f0;

  public iteration_scheme(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
