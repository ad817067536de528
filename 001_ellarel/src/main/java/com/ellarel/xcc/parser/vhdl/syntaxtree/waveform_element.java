package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production waveform_element:
 * f0 -> ( <NULL> [ <AFTER> time_expression() ] | value_expression() [ <AFTER> time_expression() ] )
 */
public class waveform_element extends Node {
  /**
   * The value is either NULL or an expression, and either may carry an optional AFTER delay.
   */
  public NodeChoice f0;

  public waveform_element(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
