package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production generation_scheme:
 * f0 -> ( <FOR> generate_parameter_specification() | <IF> condition() )
 */
public class generation_scheme extends Node {
  /**
   * f0 is either FOR with a parameter specification or IF with a condition.
   */
  public NodeChoice f0;

  public generation_scheme(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
