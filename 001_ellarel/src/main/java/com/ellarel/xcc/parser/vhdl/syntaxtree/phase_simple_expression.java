/*
 * Wraps a simple_expression in f0 under the phase name, letting a visitor treat it apart from
 * other simple expressions.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production phase_simple_expression:
 * f0 -> simple_expression()
 */
public class phase_simple_expression extends Node {
  public simple_expression f0;

  public phase_simple_expression(simple_expression n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
