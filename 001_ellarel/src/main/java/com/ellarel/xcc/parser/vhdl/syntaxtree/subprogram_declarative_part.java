/*
 * Wraps a subprogram's zero-or-more declarative items in one optional list; accept hands this node
 * to the Visitor overload for its own type.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production subprogram_declarative_part:
 * f0 -> ( subprogram_declarative_item() )*
 */
public class subprogram_declarative_part extends Node {
  public NodeListOptional f0;

  public subprogram_declarative_part(NodeListOptional n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
