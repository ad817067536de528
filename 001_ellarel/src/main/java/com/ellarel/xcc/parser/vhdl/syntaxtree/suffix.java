package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production suffix:
 * f0 -> ( simple_name() | <CHARACTER_LITERAL> | operator_symbol() | <ALL> )
 */
public class suffix extends Node {
  /**
   * One alternative is the ALL keyword, which carries no name.
   */
  public NodeChoice f0;

  public suffix(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
