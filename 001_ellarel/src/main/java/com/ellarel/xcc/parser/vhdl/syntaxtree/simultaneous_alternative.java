/*
 * Stores one alternative of a simultaneous case statement: the when keyword, its choices, the =>
 * token and the simultaneous statements that run for those choices.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production simultaneous_alternative:
 * f0 -> <WHEN>
 * f1 -> choices()
 * f2 -> "=>"
 * f3 -> simultaneous_statement_part()
 */
public class simultaneous_alternative extends Node {
  public NodeToken f0;
  public choices f1;
  public NodeToken f2;
  /**
   * May hold no statements at all.
   */
  public simultaneous_statement_part f3;

  public simultaneous_alternative(NodeToken n0, choices n1, NodeToken n2, simultaneous_statement_part n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
