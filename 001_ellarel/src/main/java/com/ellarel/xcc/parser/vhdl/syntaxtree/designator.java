/*
 * A designator node whose f0 holds a choice of either an identifier or an operator symbol; accept
 * calls the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production designator:
 * f0 -> ( identifier() | operator_symbol() )
 */
public class designator extends Node {
  public NodeChoice f0;

  public designator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
