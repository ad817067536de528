/*
 * Wraps the zero or more block declarative items of an architecture in one list child, and
 * forwards accept to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production architecture_declarative_part:
 * f0 -> ( block_declarative_item() )*
 */
public class architecture_declarative_part extends Node {
  public NodeListOptional f0;

  public architecture_declarative_part(NodeListOptional n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
