/*
 * Holds which of the operators *, /, mod or rem was parsed, kept as the NodeChoice f0.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production multiplying_operator:
 * f0 -> ( "*" | "/" | <MOD> | <REM> )
 */
public class multiplying_operator extends Node {
  public NodeChoice f0;

  public multiplying_operator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
