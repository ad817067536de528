package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production report_statement:
 * f0 -> [ label() ":" ]
 * f1 -> <REPORT>
 * f2 -> expression()
 * f3 -> [ <SEVERITY> expression() ]
 * f4 -> ";"
 */
public class report_statement extends Node {
  /**
   * Optional label and colon.
   */
  public NodeOptional f0;
  public NodeToken f1;
  public expression f2;
  /**
   * Optional SEVERITY clause; the message expression in f2 is always required.
   */
  public NodeOptional f3;
  public NodeToken f4;

  public report_statement(NodeOptional n0, NodeToken n1, expression n2, NodeOptional n3, NodeToken n4) {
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
