package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production simultaneous_case_statement:
 * f0 -> [ case_label() ":" ]
 * f1 -> <CASE>
 * f2 -> expression()
 * f3 -> <USE>
 * f4 -> ( simultaneous_alternative() )+
 * f5 -> <END>
 * f6 -> <CASE>
 * f7 -> [ case_label() ]
 * f8 -> ";"
 */
public class simultaneous_case_statement extends Node {
  public NodeOptional f0;
  public NodeToken f1;
  public expression f2;
  public NodeToken f3;
  /**
   * At least one alternative is required, so f4 is never empty.
   */
  public NodeList f4;
  public NodeToken f5;
  public NodeToken f6;
  /**
   * Optional closing label after END CASE; f0 and f7 are separate nodes.
   */
  public NodeOptional f7;
  public NodeToken f8;

  public simultaneous_case_statement(NodeOptional n0, NodeToken n1, expression n2, NodeToken n3, NodeList n4, NodeToken n5, NodeToken n6, NodeOptional n7, NodeToken n8) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
    f8 = n8;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
