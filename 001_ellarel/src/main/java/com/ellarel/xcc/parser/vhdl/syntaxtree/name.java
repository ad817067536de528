package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production name:
 * f0 -> ( simple_name() | operator_symbol() )
 * f1 -> [ name_extension() ]
 */
public class name extends Node {
  public NodeChoice f0;
  /**
   * Optional name_extension; that extension may chain further extensions through its own f1.
   */
  public NodeOptional f1;

  public name(NodeChoice n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
