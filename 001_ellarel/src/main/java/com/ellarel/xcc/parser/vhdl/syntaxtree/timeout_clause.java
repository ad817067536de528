/*
 * Pairs the FOR token with the time expression that follows it; accept hands this node to the
 * Visitor, which walks the token first and the expression second.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production timeout_clause:
 * f0 -> <FOR>
 * f1 -> time_expression()
 */
public class timeout_clause extends Node {
  public NodeToken f0;
  public time_expression f1;

  public timeout_clause(NodeToken n0, time_expression n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
