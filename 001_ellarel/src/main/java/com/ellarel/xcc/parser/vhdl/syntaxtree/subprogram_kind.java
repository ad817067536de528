/*
 * Records which of the PROCEDURE or FUNCTION keywords was parsed, as one choice field; accept
 * hands this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production subprogram_kind:
 * f0 -> ( <PROCEDURE> | <FUNCTION> )
 */
public class subprogram_kind extends Node {
  public NodeChoice f0;

  public subprogram_kind(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
