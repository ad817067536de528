package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production source_aspect:
 * f0 -> ( <SPECTRUM> magnitude_simple_expression() "," phase_simple_expression() | <NOISE> simple_expression() )
 */
public class source_aspect extends Node {
  /**
   * SPECTRUM with magnitude and phase, or NOISE with a single expression.
   */
  public NodeChoice f0;

  public source_aspect(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
