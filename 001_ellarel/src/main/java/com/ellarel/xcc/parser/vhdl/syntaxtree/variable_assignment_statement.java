/*
 * Stores a variable assignment in parse order, from the optional label to the semicolon; accept
 * hands this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production variable_assignment_statement:
 * f0 -> [ label() ":" ]
 * f1 -> target()
 * f2 -> ":="
 * f3 -> expression()
 * f4 -> ";"
 */
public class variable_assignment_statement extends Node {
  /**
   * Present only when a label and colon precede the target; for 'x := 1;' it is absent.
   */
  public NodeOptional f0;
  public target f1;
  public NodeToken f2;
  public expression f3;
  public NodeToken f4;

  public variable_assignment_statement(NodeOptional n0, target n1, NodeToken n2, expression n3, NodeToken n4) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
