/*
 * Node for an until clause: f0 keeps the UNTIL keyword token and f1 the condition that follows it,
 * and accept forwards the node to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production condition_clause:
 * f0 -> <UNTIL>
 * f1 -> condition()
 */
public class condition_clause extends Node {
  public NodeToken f0;
  public condition f1;

  public condition_clause(NodeToken n0, condition n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
