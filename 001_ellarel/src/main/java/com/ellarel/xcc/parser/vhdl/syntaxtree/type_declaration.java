/*
 * Holds either a full or an incomplete type declaration in one choice field; accept hands this
 * node to the Visitor overload for its type.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production type_declaration:
 * f0 -> ( full_type_declaration() | incomplete_type_declaration() )
 */
public class type_declaration extends Node {
  public NodeChoice f0;

  public type_declaration(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
