/*
 * Holds a left shift expression in f0 and, in the NodeOptional f1, the relational operator and
 * right shift expression that may follow it.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production relation:
 * f0 -> shift_expression()
 * f1 -> [ relational_operator() shift_expression() ]
 */
public class relation extends Node {
  public shift_expression f0;
  public NodeOptional f1;

  public relation(shift_expression n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
