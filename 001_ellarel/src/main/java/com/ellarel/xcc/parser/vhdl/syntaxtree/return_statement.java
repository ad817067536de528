/*
 * Keeps the parts of a return statement: an optional label with its colon, the return keyword, an
 * optional expression and the closing semicolon.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production return_statement:
 * f0 -> [ label() ":" ]
 * f1 -> <RETURN>
 * f2 -> [ expression() ]
 * f3 -> ";"
 */
public class return_statement extends Node {
  public NodeOptional f0;
  public NodeToken f1;
  /**
   * Optional because a return may be written with no value.
   */
  public NodeOptional f2;
  public NodeToken f3;

  public return_statement(NodeOptional n0, NodeToken n1, NodeOptional n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
