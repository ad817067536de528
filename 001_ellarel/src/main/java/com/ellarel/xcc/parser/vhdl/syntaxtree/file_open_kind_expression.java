/*
 * Syntax-tree node wrapping the expression that gives a file's open kind; accept passes the node
 * to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production file_open_kind_expression:
 * f0 -> expression()
 */
public class file_open_kind_expression extends Node {
  public expression f0;

  public file_open_kind_expression(expression n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
