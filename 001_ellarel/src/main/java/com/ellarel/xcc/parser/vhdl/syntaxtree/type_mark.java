/*
 * Holds either a type name or a subtype name as one choice; accept hands this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production type_mark:
 * f0 -> ( type_name() | subtype_name() )
 */
public class type_mark extends Node {
  public NodeChoice f0;

  public type_mark(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
