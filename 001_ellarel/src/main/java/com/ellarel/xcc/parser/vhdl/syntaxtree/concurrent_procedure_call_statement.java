/*
 * Node for a concurrent procedure call. Fields f0 to f3 keep the optional label, the optional
 * postponed marker, the call itself and the semicolon, in source order, and accept forwards the
 * node to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production concurrent_procedure_call_statement:
 * f0 -> [ label() ":" ]
 * f1 -> [ <POSTPONED> ]
 * f2 -> procedure_call()
 * f3 -> ";"
 */
public class concurrent_procedure_call_statement extends Node {
  public NodeOptional f0;
  public NodeOptional f1;
  public procedure_call f2;
  public NodeToken f3;

  public concurrent_procedure_call_statement(NodeOptional n0, NodeOptional n1, procedure_call n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
