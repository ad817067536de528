/*
 * Holds a null statement: an optional label with colon in f0, then the null keyword and semicolon
 * tokens in f1 and f2.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production null_statement:
 * f0 -> [ label() ":" ]
 * f1 -> <NULL>
 * f2 -> ";"
 */
public class null_statement extends Node {
  public NodeOptional f0;
  public NodeToken f1;
  public NodeToken f2;

  public null_statement(NodeOptional n0, NodeToken n1, NodeToken n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
