package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production actual_part:
 * f0 -> ( function_name() "(" actual_designator() ")" | type_mark() "(" actual_designator() ")" | actual_designator() )
 */
public class actual_part extends Node {
  /**
   * Three forms: a function name or type mark around a parenthesised designator, or a bare
   * designator.
   */
  public NodeChoice f0;

  public actual_part(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
