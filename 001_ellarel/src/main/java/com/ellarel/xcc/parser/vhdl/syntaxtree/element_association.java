/*
 * One aggregate element. f0 optionally holds the choices and the arrow and is empty for a
 * positional element; f1 holds the expression value.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production element_association:
 * f0 -> [ choices() "=>" ]
 * f1 -> expression()
 */
public class element_association extends Node {
  public NodeOptional f0;
  public expression f1;

  public element_association(NodeOptional n0, expression n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
