/*
 * Wraps the parsed array-or-record composite type alternative in f0 and lets a visitor reach it
 * through accept, which calls visit with this node.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production composite_type_definition:
 * f0 -> ( array_type_definition() | record_type_definition() )
 */
public class composite_type_definition extends Node {
  public NodeChoice f0;

  public composite_type_definition(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
