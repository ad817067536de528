/*
 * Node for a concurrent assertion. The optional label and optional postponed marker are
 * NodeOptional fields, followed by the assertion and the closing semicolon token, all set by the
 * constructor in grammar order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production concurrent_assertion_statement:
 * f0 -> [ label() ":" ]
 * f1 -> [ <POSTPONED> ]
 * f2 -> assertion()
 * f3 -> ";"
 */
public class concurrent_assertion_statement extends Node {
  public NodeOptional f0;
  public NodeOptional f1;
  public assertion f2;
  public NodeToken f3;

  public concurrent_assertion_statement(NodeOptional n0, NodeOptional n1, assertion n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
