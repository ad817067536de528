/*
 * Keeps a subprogram's sequential statements, possibly none, in one optional list; accept hands
 * this node to the Visitor overload for its type.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production subprogram_statement_part:
 * f0 -> ( sequential_statement() )*
 */
public class subprogram_statement_part extends Node {
  public NodeListOptional f0;

  public subprogram_statement_part(NodeListOptional n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
