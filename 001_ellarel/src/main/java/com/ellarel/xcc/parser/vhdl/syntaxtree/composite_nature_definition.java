/*
 * Holds one parsed composite nature definition, array or record form, in the single choice field
 * f0. accept dispatches to the visitor's overload for this class.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production composite_nature_definition:
 * f0 -> ( array_nature_definition() | record_nature_definition() )
 */
public class composite_nature_definition extends Node {
  public NodeChoice f0;

  public composite_nature_definition(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
