/*
 * Wraps a single NodeChoice holding whichever of the free, branch or source quantity declarations
 * was parsed, and forwards itself to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production quantity_declaration:
 * f0 -> ( free_quantity_declaration() | branch_quantity_declaration() | source_quantity_declaration() )
 */
public class quantity_declaration extends Node {
  public NodeChoice f0;

  public quantity_declaration(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
