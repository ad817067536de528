/*
 * Holds one of four type definition kinds, scalar, composite, access or file, in a single choice
 * field; accept hands this node to the Visitor overload for its type.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production type_definition:
 * f0 -> ( scalar_type_definition() | composite_type_definition() | access_type_definition() | file_type_definition() )
 */
public class type_definition extends Node {
  public NodeChoice f0;

  public type_definition(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
