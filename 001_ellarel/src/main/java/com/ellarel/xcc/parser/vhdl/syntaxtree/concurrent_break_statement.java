package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production concurrent_break_statement:
 * f0 -> [ label() ":" ]
 * f1 -> <BREAK>
 * f2 -> [ break_list() ]
 * f3 -> [ sensitivity_clause() ]
 * f4 -> [ <WHEN> condition() ]
 * f5 -> ";"
 */
public class concurrent_break_statement extends Node {
  public NodeOptional f0;
  public NodeToken f1;
  /**
   * Per the production, the break list, sensitivity clause and WHEN condition are each optional
   * and independent of one another.
   */
  public NodeOptional f2;
  public NodeOptional f3;
  public NodeOptional f4;
  public NodeToken f5;

  public concurrent_break_statement(NodeOptional n0, NodeToken n1, NodeOptional n2, NodeOptional n3, NodeOptional n4, NodeToken n5) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
