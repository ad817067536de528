/*
 * Stores a simple simultaneous statement: an optional label, two simple expressions joined by an
 * equality, an optional tolerance aspect and the closing semicolon.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production simple_simultaneous_statement:
 * f0 -> [ label() ":" ]
 * f1 -> simple_expression()
 * f2 -> "="
 * f3 -> "="
 * f4 -> simple_expression()
 * f5 -> [ tolerance_aspect() ]
 * f6 -> ";"
 */
public class simple_simultaneous_statement extends Node {
  public NodeOptional f0;
  public simple_expression f1;
  /**
   * The equality is kept as two separate tokens, f2 and f3, each matching "=", rather than as a
   * single token.
   */
  public NodeToken f2;
  public NodeToken f3;
  public simple_expression f4;
  /**
   * Optional tolerance aspect.
   */
  public NodeOptional f5;
  public NodeToken f6;

  public simple_simultaneous_statement(NodeOptional n0, simple_expression n1, NodeToken n2, NodeToken n3, simple_expression n4, NodeOptional n5, NodeToken n6) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
