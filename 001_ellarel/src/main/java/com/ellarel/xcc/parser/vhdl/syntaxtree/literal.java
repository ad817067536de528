package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production literal:
 * f0 -> ( numeric_literal() | enumeration_literal() | <STRING_LITERAL> | <BIT_STRING_LITERAL> | <NULL> )
 */
public class literal extends Node {
  /**
   * f0 holds a numeric, enumeration, string or bit string literal, or NULL.
   */
  public NodeChoice f0;

  public literal(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
