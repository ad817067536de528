package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production simple_expression:
 * f0 -> [ sign() ]
 * f1 -> term()
 * f2 -> ( adding_operator() term() )*
 */
public class simple_expression extends Node {
  /**
   * Optional leading sign applies before the first term; f2 holds zero or more operator-term
   * pairs.
   */
  public NodeOptional f0;
  public term f1;
  public NodeListOptional f2;

  public simple_expression(NodeOptional n0, term n1, NodeListOptional n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
