/*
 * Wraps one NodeChoice for whichever scalar type form was parsed: physical, enumeration, integer
 * or floating, and forwards itself to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production scalar_type_definition:
 * f0 -> ( physical_type_definition() | enumeration_type_definition() | integer_type_definition() | floating_type_definition() )
 */
public class scalar_type_definition extends Node {
  public NodeChoice f0;

  public scalar_type_definition(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
