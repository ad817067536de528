/*
 * Wraps one expression node as a static expression and passes itself to a Visitor in accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production static_expression:
 * f0 -> expression()
 */
public class static_expression extends Node {
  public expression f0;

  public static_expression(expression n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
