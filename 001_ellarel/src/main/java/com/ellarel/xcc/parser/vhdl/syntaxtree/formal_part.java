package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production formal_part:
 * f0 -> ( formal_designator() | function_name() "(" formal_designator() ")" | function_call() | type_conversion() )
 */
public class formal_part extends Node {
  /**
   * f0 is one of four forms, including a formal designator wrapped in a function name and
   * parentheses.
   */
  public NodeChoice f0;

  public formal_part(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
