/*
 * Holds whichever of a procedure or a function specification was parsed in a single choice field;
 * accept hands this node to the Visitor overload for its type.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production subprogram_specification:
 * f0 -> ( procedure_specification() | function_specification() )
 */
public class subprogram_specification extends Node {
  public NodeChoice f0;

  public subprogram_specification(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
