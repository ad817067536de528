/*
 * Holds a procedure call used as a statement: an optional label with colon in f0, the call itself
 * in f1, and the closing semicolon in f2.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production procedure_call_statement:
 * f0 -> [ label() ":" ]
 * f1 -> procedure_call()
 * f2 -> ";"
 */
public class procedure_call_statement extends Node {
  public NodeOptional f0;
  public procedure_call f1;
  public NodeToken f2;

  public procedure_call_statement(NodeOptional n0, procedure_call n1, NodeToken n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
