/*
 * Collects zero or more entity statements in the optional list f0; accept passes this part node to
 * the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_statement_part:
 * f0 -> ( entity_statement() )*
 */
public class entity_statement_part extends Node {
  public NodeListOptional f0;

  public entity_statement_part(NodeListOptional n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
