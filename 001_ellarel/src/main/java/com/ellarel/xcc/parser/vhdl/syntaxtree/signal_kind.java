/*
 * Wraps one NodeChoice between the register and bus keyword tokens, and forwards itself to a
 * Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production signal_kind:
 * f0 -> ( <REGISTER> | <BUS> )
 */
public class signal_kind extends Node {
  public NodeChoice f0;

  public signal_kind(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
