/*
 * Pairs a subprogram specification with the semicolon that ends it, which marks a declaration with
 * no body, and passes itself to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production subprogram_declaration:
 * f0 -> subprogram_specification()
 * f1 -> ";"
 */
public class subprogram_declaration extends Node {
  public subprogram_specification f0;
  public NodeToken f1;

  public subprogram_declaration(subprogram_specification n0, NodeToken n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
