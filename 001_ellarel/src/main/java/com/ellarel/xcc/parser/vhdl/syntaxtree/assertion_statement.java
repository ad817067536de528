/*
 * Combines an optional label and colon, the assertion itself and the closing semicolon token. The
 * constructor stores the three children in grammar order, and accept dispatches to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production assertion_statement:
 * f0 -> [ label() ":" ]
 * f1 -> assertion()
 * f2 -> ";"
 */
public class assertion_statement extends Node {
  public NodeOptional f0;
  public assertion f1;
  public NodeToken f2;

  public assertion_statement(NodeOptional n0, assertion n1, NodeToken n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
