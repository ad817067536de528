/*
 * Holds the chosen form of an alias designator as one choice child. Accept lets a Visitor handle
 * it through its own overload.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production alias_designator:
 * f0 -> ( identifier() | <CHARACTER_LITERAL> | operator_symbol() )
 */
public class alias_designator extends Node {
  public NodeChoice f0;

  public alias_designator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
