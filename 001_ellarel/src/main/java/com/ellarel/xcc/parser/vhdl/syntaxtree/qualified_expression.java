/*
 * Stores the three parts of a qualified expression: the type mark, the apostrophe token, and a
 * NodeChoice between an aggregate and a parenthesised expression.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production qualified_expression:
 * f0 -> type_mark()
 * f1 -> "'"
 * f2 -> ( aggregate() | "(" expression() ")" )
 */
public class qualified_expression extends Node {
  public type_mark f0;
  public NodeToken f1;
  public NodeChoice f2;

  public qualified_expression(type_mark n0, NodeToken n1, NodeChoice n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  /**
   * Double dispatch: Java picks the Visitor's visit overload for this node's static type, so each
   * node class needs its own accept.
   */
  public void accept(Visitor v) {
    v.visit(this);
  }
}
