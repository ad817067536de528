/*
 * One context item, either a library clause or a use clause, held as a choice in f0 and visited
 * through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production context_item:
 * f0 -> ( library_clause() | use_clause() )
 */
public class context_item extends Node {
  public NodeChoice f0;

  public context_item(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
