/*
 * A condition node holding just its boolean expression in f0; accept hands it to the matching
 * visit method.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production condition:
 * f0 -> boolean_expression()
 */
public class condition extends Node {
  public boolean_expression f0;

  public condition(boolean_expression n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
