package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production allocator:
 * f0 -> <NEW>
 * f1 -> ( qualified_expression() | subtype_indication() )
 */
public class allocator extends Node {
  public NodeToken f0;
  /**
   * After NEW, f1 holds either a qualified expression or a subtype indication.
   */
  public NodeChoice f1;

  public allocator(NodeToken n0, NodeChoice n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
