/*
 * Syntax-tree node for a library unit; f0 holds whichever of a primary or secondary unit was
 * parsed.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production library_unit:
 * f0 -> ( primary_unit() | secondary_unit() )
 */
public class library_unit extends Node {
  public NodeChoice f0;

  public library_unit(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
