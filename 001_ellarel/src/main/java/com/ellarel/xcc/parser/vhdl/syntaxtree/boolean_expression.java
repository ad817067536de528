/*
 * Wraps a general expression as a boolean expression node. Nothing here checks the type of the
 * expression.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production boolean_expression:
 * f0 -> expression()
 */
public class boolean_expression extends Node {
  public expression f0;

  public boolean_expression(expression n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
