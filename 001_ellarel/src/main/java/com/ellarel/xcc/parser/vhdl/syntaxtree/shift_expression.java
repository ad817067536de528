/*
 * Holds a simple expression in f0 and, in the NodeOptional f1, the shift operator and second
 * simple expression that may follow it.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production shift_expression:
 * f0 -> simple_expression()
 * f1 -> [ shift_operator() simple_expression() ]
 */
public class shift_expression extends Node {
  public simple_expression f0;
  public NodeOptional f1;

  public shift_expression(simple_expression n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
