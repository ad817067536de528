package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production case_statement:
 * f0 -> [ case_label() ":" ]
 * f1 -> <CASE>
 * f2 -> expression()
 * f3 -> <IS>
 * f4 -> case_statement_alternative()
 * f5 -> ( case_statement_alternative() )*
 * f6 -> <END>
 * f7 -> <CASE>
 * f8 -> [ case_label() ]
 * f9 -> ";"
 */
public class case_statement extends Node {
  public NodeOptional f0;
  public NodeToken f1;
  public expression f2;
  public NodeToken f3;
  /**
   * At least one alternative: f4 is the first, f5 the rest, so three WHEN branches give f5 two
   * entries.
   */
  public case_statement_alternative f4;
  public NodeListOptional f5;
  public NodeToken f6;
  public NodeToken f7;
  /**
   * Optional closing label; it is not compared with f0 here.
   */
  public NodeOptional f8;
  public NodeToken f9;

  public case_statement(NodeOptional n0, NodeToken n1, expression n2, NodeToken n3, case_statement_alternative n4, NodeListOptional n5, NodeToken n6, NodeToken n7, NodeOptional n8, NodeToken n9) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
    f8 = n8;
    f9 = n9;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
