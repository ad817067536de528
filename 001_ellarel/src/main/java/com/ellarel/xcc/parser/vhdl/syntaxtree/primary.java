package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production primary:
 * f0 -> ( qualified_expression() | function_call() | name() | literal() | aggregate() | "(" expression() ")" | allocator() | type_conversion() )
 */
public class primary extends Node {
  /**
   * One of eight alternatives in the order listed; the parenthesized form includes its "(" and
   * ")".
   */
  public NodeChoice f0;

  public primary(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
