package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production shift_operator:
 * f0 -> ( <SLL> | <SRL> | <SLA> | <SRA> | <ROL> | <ROR> )
 */
public class shift_operator extends Node {
  /**
   * One of the six shift and rotate keywords, logical or arithmetic.
   */
  public NodeChoice f0;

  public shift_operator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
