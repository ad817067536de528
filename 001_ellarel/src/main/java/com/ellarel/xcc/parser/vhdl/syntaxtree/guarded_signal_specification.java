/*
 * Syntax-tree node for a guarded signal specification: the guarded signal list, a colon token and
 * the type mark, stored in source order; accept dispatches to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production guarded_signal_specification:
 * f0 -> guarded_signal_list()
 * f1 -> ":"
 * f2 -> type_mark()
 */
public class guarded_signal_specification extends Node {
  public guarded_signal_list f0;
  public NodeToken f1;
  public type_mark f2;

  public guarded_signal_specification(guarded_signal_list n0, NodeToken n1, type_mark n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
