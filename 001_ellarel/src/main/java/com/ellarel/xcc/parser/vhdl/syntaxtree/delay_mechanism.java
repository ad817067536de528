package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production delay_mechanism:
 * f0 -> ( <TRANSPORT> | [ <REJECT> time_expression() ] <INERTIAL> )
 */
public class delay_mechanism extends Node {
  /**
   * The non-TRANSPORT alternative has an optional REJECT time before INERTIAL.
   */
  public NodeChoice f0;

  public delay_mechanism(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
