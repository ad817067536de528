package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production actual_designator:
 * f0 -> ( expression() | signal_name() | variable_name() | file_name() | <OPEN> | terminal_name() | quantity_name() )
 */
public class actual_designator extends Node {
  /**
   * f0 holds whichever of the seven alternatives matched, including the OPEN keyword as a token.
   */
  public NodeChoice f0;

  public actual_designator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
